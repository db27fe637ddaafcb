package app.viewcompat;

/**
 * Stand-in: the library drag helper whose settle call (o) SwipeDismissDragCallback (a library
 * fragment) makes.
 */
public class DragHelper {
    /**
     * Always false here, while a real settle call returns true while the view is still moving.
     */
    public boolean o(int finalLeft, int finalTop) {
        return false;
    }
}
