/*
 * Checks SimpleArea: size, lengths and the location map from two corners, point overlap at the
 * bounds, and box overlap against both SimpleArea and Area, in one world or two.
 */
package de.Obdania.AreaTools;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.junit.Test;

public class SimpleAreaTest {

	private final World world = new World("world");

	@Test
	public void simpleAreaHasSizeLengthsAndLocationsOnDemand() {
		// Corners floor to x 10..12, y 64 and z 3..4, so the lengths are 3, 1 and 2 and there are
		// six blocks. Key 2.0.1 is offset (2,0,1) from (10,64,3), which is block (12,64,4).
		SimpleArea area = new SimpleArea(new Location(world, 12, 64, 3.5), new Location(world, 10.2, 64, 4), true);

		assertEquals(6, area.getSize());
		assertEquals(3, area.getLength("x"), 0);
		assertEquals(1, area.getLength("y"), 0);
		assertEquals(2, area.getLength("z"), 0);
		HashMap<String, Location> locations = area.getLocations();
		assertEquals(6, locations.size());
		assertEquals(new Location(world, 12, 64, 4), locations.get("2.0.1"));
		assertSame(world, area.getWorld());
	}

	@Test
	public void locationOverlapsSimpleAreaWithinInclusiveBounds() {
		SimpleArea area = new SimpleArea(new Location(world, 0, 0, 0), new Location(world, 2, 2, 2), false);

		// The test expects x 2, on the upper bound, to be inside, and 2.1, just past it, to be
		// outside.
		assertTrue(area.getOverlap(new Location(world, 2, 0, 1.5)));
		assertFalse(area.getOverlap(new Location(world, 2.1, 0, 0)));
		assertFalse(area.getOverlap(new Location(new World("other"), 1, 1, 1)));
	}

	@Test
	public void boxesOverlapWhenTheyShareABlockInOneWorld() {
		SimpleArea s1 = new SimpleArea(new Location(world, 0, 0, 4), new Location(world, 10, 0, 6), true);
		// The two boxes form a cross: neither has a corner inside the other, yet they share blocks
		// x 4..6, z 4..6, so a true result can't come from testing corners alone.
		SimpleArea crossing = new SimpleArea(new Location(world, 4, 0, 0), new Location(world, 6, 0, 10), true);
		Area a1 = new Area(new Location(world, 0, 0, 4), new Location(world, 10, 0, 6), true);
		assertTrue(s1.getOverlap(crossing));
		assertTrue(a1.getOverlap(crossing));
		assertTrue(crossing.getOverlap(a1));

		SimpleArea far = new SimpleArea(new Location(world, 20, 0, 20), new Location(world, 30, 0, 30), true);
		assertFalse(s1.getOverlap(far));
		assertFalse(a1.getOverlap(far));
		assertFalse(far.getOverlap(a1));

		// It shares only the column x 10 with s1, which still counts as an overlap.
		SimpleArea touching = new SimpleArea(new Location(world, 10, 0, 4), new Location(world, 12, 0, 6), true);
		assertTrue(s1.getOverlap(touching));
		assertTrue(touching.getOverlap(a1));

		World other = new World("other");
		// It has the same coordinates as crossing but lies in another World, so every pairing must
		// report no overlap.
		SimpleArea elsewhere = new SimpleArea(new Location(other, 4, 0, 0), new Location(other, 6, 0, 10), true);
		assertFalse(s1.getOverlap(elsewhere));
		assertFalse(a1.getOverlap(elsewhere));
		assertFalse(elsewhere.getOverlap(a1));
	}
}
