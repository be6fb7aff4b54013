/*
 * Tests GeoUpdater against the stub provider and feeds it fixes through the location.fixes
 * property, which is set before each updater starts. start() runs a daemon updater and waits in
 * GeoExample.show until the thread is WAITING. After that, each wakeUp followed by show moves on
 * by one request.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class GeoUpdaterTest {
	static GeoUpdater start() throws InterruptedException {
		GeoUpdater updater = new GeoUpdater(new GeoPosition());
		updater.setDaemon(true);
		updater.start();
		GeoExample.show(updater);
		return updater;
	}

	@Test
	public void takesFixes() throws InterruptedException {
		// Fixes are separated by ';' and each one is "lat,lon".
		System.setProperty("location.fixes", "52.52,13.40;48.85,2.35");
		GeoUpdater updater = start();
		assertEquals(1, updater.status);
		assertEquals(2, updater.position.fixType);
		assertEquals(52.52, updater.position.latitude, 0);
		assertTrue(updater.hasValidFix());
		updater.wakeUp();
		GeoExample.show(updater);
		assertEquals(48.85, updater.position.latitude, 0);
		// The third request finds the list empty and the stub throws "timed out". That sets
		// lastError and keeps longitude at 2.35.
		updater.wakeUp();
		GeoExample.show(updater);
		assertEquals(2.35, updater.position.longitude, 0);
		assertNotNull(updater.lastError);
	}

	@Test
	public void zeroCoordinateIsNoFix() throws InterruptedException {
		System.setProperty("location.fixes", "0,13.40");
		GeoUpdater updater = start();
		assertEquals(0, updater.status);
		assertFalse(updater.hasValidFix());
	}

	@Test
	public void retriesWithoutSource() throws InterruptedException {
		System.clearProperty("location.fixes");
		GeoUpdater updater = start();
		assertEquals(4, updater.status);
		// An equal depth after the retry shows that retrying does not grow the stack.
		int depth = updater.getStackTrace().length;
		System.setProperty("location.fixes", "52.52,13.40");
		updater.wakeUp();
		GeoExample.show(updater);
		assertEquals(1, updater.status);
		assertEquals(depth, updater.getStackTrace().length);
	}

	@Test
	public void split() {
		// An empty field between two separators is kept, and a string with no separator stays
		// whole.
		assertArrayEquals(new String[] { "a", "", "b" }, GeoUpdater.split("a,,b", ','));
		assertArrayEquals(new String[] { "abc" }, GeoUpdater.split("abc", ','));
	}
}
