/*
 * Single Function0 type whose id picks which action it performs on an AhkamSalahActivity when
 * invoked, so one class can serve several callbacks. Id 0 calls safeStart and then
 * scheduleHideProgress. Ids 1 to 3 each select one of three sections, each with its own button,
 * sound, title and text. Any other id replays the sound of the section held in selectedIndex.
 * Every path that reads binding throws UninitializedPropertyAccessException while binding is still
 * null, and every path that completes returns Unit.
 */
package app.pillars;

import android.view.View;
import android.widget.LinearLayout;

import ly.amm1.Arkaneslam.AhkamSalahActivity;
import ly.amm1.R;
import ly.amm1.databinding.ActivityAhkamSalahBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AhkamSalahSequence extends Lambda implements Function0 {
    public final AhkamSalahActivity activity;
    /**
     * Selects the branch of invoke. Values outside 0 to 3 fall to the replay branch rather than
     * failing.
     */
    public final int id;

    public AhkamSalahSequence(AhkamSalahActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        AhkamSalahActivity ahkamSalahActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                ahkamSalahActivity.safeStart();
                ahkamSalahActivity.scheduleHideProgress();
                return unit;
            case 1:
                ActivityAhkamSalahBinding activityAhkamSalahBinding = ahkamSalahActivity.binding;
                if (activityAhkamSalahBinding != null) {
                    LinearLayout btnShuroot = activityAhkamSalahBinding.btnShuroot;
                    Intrinsics.checkNotNullExpressionValue(btnShuroot, "btnShuroot");
                    // The first number passed here matches the numbering the replay branch uses: 1
                    // pairs with shuroot_sound there as it does here.
                    AhkamSalahActivity.selectSection(ahkamSalahActivity, 1, btnShuroot, R.raw.shuroot_sound, "شروط الصلاة", "شروط الصلاة ثلاثة:\n\n1️⃣ الإسلام ☪️\n\n2️⃣ العقل 🧠\n\n3️⃣ البلوغ 👦");
                    return unit;
                }
                // Intrinsics throws here, so the break and the final throw null are never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                break;
            case 2:
                activityAhkamSalahBinding = ahkamSalahActivity.binding;
                if (activityAhkamSalahBinding != null) {
                    LinearLayout btnSihha = activityAhkamSalahBinding.btnSihha;
                    Intrinsics.checkNotNullExpressionValue(btnSihha, "btnSihha");
                    AhkamSalahActivity.selectSection(ahkamSalahActivity, 2, btnSihha, R.raw.sihha_sound, "لصحة الصلاة", "لتصح صلاتك لابد من:\n\n1️⃣ الطهارة والوضوء 💧\n\n2️⃣ ستر العورة 👕\n\n3️⃣ دخول الوقت ⏰\n\n4️⃣ استقبال القبلة 🕋\n\n5️⃣ النية 💭");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                break;
            case 3:
                activityAhkamSalahBinding = ahkamSalahActivity.binding;
                if (activityAhkamSalahBinding != null) {
                    LinearLayout btnMubtilat = activityAhkamSalahBinding.btnMubtilat;
                    Intrinsics.checkNotNullExpressionValue(btnMubtilat, "btnMubtilat");
                    AhkamSalahActivity.selectSection(ahkamSalahActivity, 3, btnMubtilat, R.raw.mubtilat_sound, "مبطلات الصلاة", "احذر! تبطل الصلاة بـ:\n\n1️⃣ الأكل والشرب 🍎\n\n2️⃣ الضحك 😂\n\n3️⃣ الكلام 🗣️\n\n4️⃣ الحركات الكثيرة 🏃\n\n5️⃣ ترك شرط من الشروط ❌");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                break;
            default:
                activityAhkamSalahBinding = ahkamSalahActivity.binding;
                if (activityAhkamSalahBinding != null) {
                    // Clears pending tasks, stops and resets progress before a sound is chosen, so
                    // the replay starts from a reset state.
                    activityAhkamSalahBinding.btnReplay.setVisibility(View.INVISIBLE);
                    ahkamSalahActivity.clearPendingTasks();
                    ahkamSalahActivity.safeStop();
                    ahkamSalahActivity.resetProgress();
                    // Replay the sound of the currently selected section
                    int selected = ahkamSalahActivity.selectedIndex;
                    // Example: selectedIndex 2 plays sihha_sound. A selectedIndex of 0, or any
                    // value outside 1 to 3, plays nothing, but the button still stays hidden.
                    if (selected != 1) {
                        if (selected != 2) {
                            if (selected == 3) {
                                ahkamSalahActivity.playSound(R.raw.mubtilat_sound);
                            }
                        } else {
                            ahkamSalahActivity.playSound(R.raw.sihha_sound);
                        }
                    } else {
                        ahkamSalahActivity.playSound(R.raw.shuroot_sound);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                break;
        }
        // Unreachable in practice, since each break follows a call that throws. Java still needs
        // the method to end with a return or a throw.
        throw null;
    }
}
