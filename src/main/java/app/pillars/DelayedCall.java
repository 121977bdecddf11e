package app.pillars;

/**
 * Every id does the same thing: invoke target and return unit.
 */
public final class DelayedCall extends q3.i_2 implements p3.a_2 {
    public final p3.a_2 target;
    public final int id;

    public DelayedCall(int i, p3.a_2 function0) {
        super(0);
        this.id = i;
        this.target = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((p3.a_2) this.target).invoke();
                return d3.i_2.a;
            case 1:
                ((p3.a_2) this.target).invoke();
                return d3.i_2.a;
            case 2:
                ((p3.a_2) this.target).invoke();
                return d3.i_2.a;
            case 3:
                ((p3.a_2) this.target).invoke();
                return d3.i_2.a;
            default:
                ((p3.a_2) this.target).invoke();
                return d3.i_2.a;
        }
    }
}
