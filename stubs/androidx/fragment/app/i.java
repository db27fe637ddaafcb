package androidx.fragment.app;

/**
 * Stand-in: the library object (probably appcompat's auto-night-mode manager) whose broadcast
 * receiver R8 merged into DispatchReceiver; that receiver's library branch calls h() on it.
 */
public class i {
    public void h() {
    }
}
