// Stand-in for the DateUtils code module: the screens only declare a field of its type.
package b4a.example;

public class dateutils {
}
