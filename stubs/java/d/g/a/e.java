// Stand-in for a country picker library (not served here): told of the picked country.
package d.g.a;

public interface e {
    default void a(String name, String code) {
    }
}
