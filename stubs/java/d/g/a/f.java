// Stand-in for a country picker library (not served here): the picker's theme.
package d.g.a;

public enum f {
    DARK
}
