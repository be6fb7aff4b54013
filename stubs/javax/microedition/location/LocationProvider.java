// Stand-in for the phone's JSR-179 location API: fixes from the property location.fixes.
package javax.microedition.location;

public class LocationProvider {
	private String[] fixes;
	private int next;

	public static LocationProvider getInstance(Criteria criteria) throws LocationException {
		String fixes = System.getProperty("location.fixes");
		if (fixes == null) {
			throw new LocationException("no location source");
		}
		LocationProvider provider = new LocationProvider();
		provider.fixes = fixes.split(";");
		return provider;
	}

	/**
	 * The timeout is ignored here and the answer comes at once; the real API waits up to that many
	 * seconds.
	 */
	public Location getLocation(int timeout) throws LocationException {
		if (next == fixes.length) {
			throw new LocationException("timed out");
		}
		String[] fix = fixes[next++].split(",");
		return new Location(new QualifiedCoordinates(Double.parseDouble(fix[0]), Double.parseDouble(fix[1])));
	}

	/**
	 * Does nothing in this stub, unlike JSR-179, where reset aborts pending getLocation calls with
	 * an InterruptedException.
	 */
	public void reset() {
	}
}
