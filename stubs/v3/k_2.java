package v3;

/**
 * Stand-in: a library end-icon delegate (dropdown), called by ActionClickListener action 3 (a
 * library branch).
 */
public class k_2 {
    public void t() {
    }
}
