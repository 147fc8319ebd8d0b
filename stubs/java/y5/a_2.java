package y5;

/** Stand-in for the in-app review error: the Play Store service could not be reached. */
public class a_2 extends RuntimeException {
    public a_2() {
        super("-1: Review Error");
    }
}
