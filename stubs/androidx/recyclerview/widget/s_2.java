// Stand-in for the host app's bundled RecyclerView item animator (not part of this project); the
// stand-in list does not animate, it only keeps the switch.
package androidx.recyclerview.widget;

public class s_2 {

    public boolean delayAnimations = true;

    public void T0(boolean delay) {
        delayAnimations = delay;
    }
}
