package ui;

import ly.amm1.Arkaneslam.Atawadaa;

/**
 * Runs once a step card has shrunk: mode 1 shows the step's image on the Atawadaa card and grows
 * the card back to full size.
 */
public final class StepEndAction implements Runnable {
    public final int index;
    public final Atawadaa host;
    public final int mode;

    public StepEndAction(int index, Atawadaa host, int mode) {
        this.index = index;
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void run() {
        host.binding.imgStep.setImageResource(host.stepImages[index]);
        host.binding.cardStep.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
