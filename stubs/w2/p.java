// Stand-in for the ads SDK's request configuration: two tags, -1 while unset.
package w2;

public class p {
    public int a = -1;
    public int b = -1;
}
