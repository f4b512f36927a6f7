// Stand-in for androidx's back stack pop operation: with id -1 it clears the whole back stack.
package androidx.fragment.app;

public class PopBackStackState {
    public final FragmentManager manager;
    public final int id;

    public PopBackStackState(FragmentManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    void run() {
        if (id < 0) {
            manager.manager.popBackStack(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            manager.manager.popBackStack(id, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
