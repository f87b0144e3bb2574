package d.a.a.a.a.e;

/* Stand-in for GPUImage (a renderer; it needs GL): contrast raised by half around the middle grey. */
public class b_2 extends h {
    public b_2() {
        super(scale(1.5f, 1.5f, 1.5f, -64f));
    }
}
