/*
 * Task that, when run, sets the held controller's flag to TRUE and then clears its value to null.
 */
package app.inspection6;

import state.Controller;
import state.Holder;
import task.Task;

public final class ToggleTask implements Task {
    public final Holder holder;

    public ToggleTask(Holder controller) {
        this.holder = controller;
    }

    @Override
    public final void run() {
        Controller controller = this.holder;
        controller.setFlag(Boolean.TRUE);
        controller.setValue(null);
    }
}
