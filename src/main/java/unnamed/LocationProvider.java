/*
 * Location source contract: GeoUpdater calls start, getLocation, stop, then update per wake-up.
 */
package unnamed;

interface LocationProvider {
	public void start(GeoUpdater locationListener); 
	public void stop();
	public double[] getLocation();
	public void update();
}
