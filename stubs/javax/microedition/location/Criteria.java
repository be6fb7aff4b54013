// Stand-in for the phone's JSR-179 location API: no criteria are chosen.
package javax.microedition.location;

public class Criteria {
}
