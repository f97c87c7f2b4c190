package de.Obdania.AreaTools;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;

public class Area{

	HashMap<String, Location> positions = new HashMap<>();
	
	private final double xMin;
	private final double yMin;
	private final double zMin;
	private final double xMax;
	private final double yMax;
	private final double zMax;
	
	/**
	 * 
	 * Creates a new Area.
	 * Areas have a world, an upper and a lower bound and (in contrast to {@link SimpleArea}s) a HashMap with all Locations in the area.
	 * @param positionA One of the corners for the Area
	 * @param positionB The other corner for the Area
	 * 			Makes no difference if positionA is really in a lower corner then positionB.
	 * @param floor If true, the coordinates of both positions are rounded down first.
	 * @throws IllegalArgumentException if the two Locations are not in the same world.
	 */
	public Area(Location positionA, Location positionB, boolean floor) {
		// Changes the caller's Locations in place. Yaw and pitch are reset here, and the floor
		// step below rounds their coordinates.
		positionA.setYaw(0);
		positionA.setPitch(0);
		positionB.setYaw(0);
		positionB.setPitch(0);
		
		if(floor) {
			positionA.setX(Math.floor(positionA.getX()));
			positionA.setY(Math.floor(positionA.getY()));
			positionA.setZ(Math.floor(positionA.getZ()));
			positionB.setX(Math.floor(positionB.getX()));
			positionB.setY(Math.floor(positionB.getY()));
			positionB.setZ(Math.floor(positionB.getZ()));
		}
		
		if(positionA.getWorld() != positionB.getWorld()){
			throw new IllegalArgumentException("Cannot add Locations of different Worlds to an Area");
		}
		
		xMin = Math.min(positionA.getX(), positionB.getX());
		yMin = Math.min(positionA.getY(), positionB.getY());
		zMin = Math.min(positionA.getZ(), positionB.getZ());
		xMax = Math.max(positionA.getX(), positionB.getX());
		yMax = Math.max(positionA.getY(), positionB.getY());
		zMax = Math.max(positionA.getZ(), positionB.getZ());
			
		// Keys are offsets from the minimum corner, not world coordinates. For example, corners
		// x=10 and x=12 give keys "0.0.0", "1.0.0" and "2.0.0". When a span is not a whole number,
		// the last offset stays below the maximum.
		for(Integer x = 0;x<=Math.abs(xMax-xMin);x++){
			for(Integer y = 0;y<=Math.abs(yMax-yMin);y++){
				for(Integer z = 0;z<=Math.abs(zMax-zMin);z++){
					Location currentPos = new Location(positionA.getWorld(),xMin+x,yMin+y,zMin+z);
					positions.put(x.toString()+"."+y.toString()+"."+z.toString(),currentPos);
				}
			}
		}
	}
	
	/**
	 * 
	 * @return All the Locations in the Area.
	 */
	public HashMap<String, Location> getLocations() {
		return positions;
	}
	/**
	 * 
	 * @param xyz The coordinates of the Location in the form of x.y.z where for example x could be 0.
	 * @return The Location, or null if there is none for these coordinates.
	 */
	public Location getLocation(String xyz) {
		return positions.get(xyz);
	}
	/**
	 * 
	 * @return The World in which the Area is.
	 */
	public World getWorld(){
		// "0.0.0" always exists because every loop in the constructor runs at least once, even
		// when both corners are equal.
		return positions.get("0.0.0").getWorld();
	}
	/**
	 * 
	 * @return The amount of Locations in the Area.
	 */
	public int getSize(){
		return positions.size();
	}
	/**
	 * Returns the length between the min- and maxim- points of the area in the given direction
	 * @param dir The direction for which the lenghth is requested.
	 * 				Possible value: x, y, z - others will throw a IllegalArgumentException
	 * @return The length
	 */
	public double getLength(String dir){
		if(dir.equals("x")){
			// Lengths count blocks inclusively, so min 10 and max 12 give 3.
			return (this.xMax-this.xMin)+1;
		} else if(dir.equals("y")){
			return (this.yMax-this.yMin)+1;
		} else if(dir.equals("z")){
			return (this.zMax-this.zMin)+1;
		}
		
		throw new IllegalArgumentException("The given String is not a valid direction; Valid directions are: x, y, z");
	}
	/**
	 * 
	 * @param pos A Location
	 * @return If the Location overlaps with the Area.
	 */
	public boolean getOverlap(Location pos){
		// The given Location is changed in place. Location.equals also compares yaw, pitch and
		// world, so these must match the stored points, which have yaw and pitch 0. A match needs
		// floored coordinates equal to a stored point.
		pos.setYaw(0);
		pos.setPitch(0);
		pos.setX(Math.floor(pos.getX()));
		pos.setY(Math.floor(pos.getY()));
		pos.setZ(Math.floor(pos.getZ()));
		return this.positions.containsValue(pos);
	}
	/**
	 * 
	 * @param area An Area
	 * @return If the two Areas overlap.
	 */
	public boolean getOverlap(Area area){
		// Overlap here means two stored Locations are exactly equal. This is a linear
		// containsValue scan for each point of the other Area.
		for(Map.Entry<String, Location> pos : area.positions.entrySet()){
			if(this.positions.containsValue(pos.getValue())){
				return true;
			}
		}
		return false;
	}
	/**
	 * 
	 * @param area A SimpleArea
	 * @return If they overlap
	 */
	public boolean getOverlap(SimpleArea area) {
		// The two extreme corners of each box are tested first, then every point of this Area.
		if (this.getOverlap(new Location(area.w, area.xMax, area.yMax, area.zMax))) {
			return true;
		}

		if (this.getOverlap(new Location(area.w, area.xMin, area.yMin, area.zMin))) {
			return true;
		}

		// SimpleArea.getOverlap compares ranges, not equality, so these corners need not be whole
		// numbers.
		if (area.getOverlap(new Location(this.getWorld(), this.xMax, this.yMax, this.zMax))) {
			return true;
		}

		if (area.getOverlap(new Location(this.getWorld(), this.xMin, this.yMin, this.zMin))) {
			return true;
		}

		return area.getOverlap(this);
	}
	/**
	 * @return String of the form ClassName{world,minX,minY,minZ; world,maxX,maxY maxZ}
	 */
	@Override
	public String toString(){
		return getClass().getName()+"{"+getWorld()+","+xMin+","+yMin+","+zMin+"; "+getWorld()+","+xMax+","+yMax+" "+zMax+"}"; 
	}
}
