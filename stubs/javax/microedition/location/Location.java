// Stand-in for the phone's JSR-179 location API: one fix.
package javax.microedition.location;

public class Location {
	private final QualifiedCoordinates coordinates;

	Location(QualifiedCoordinates coordinates) {
		this.coordinates = coordinates;
	}

	public QualifiedCoordinates getQualifiedCoordinates() {
		return coordinates;
	}
}
