/*
 * Maps integer shape ids to shape constants and their lower-case names, using a lookup map filled
 * once when the enum class initializes. fromInt never returns null: an unknown id falls back to
 * None, whose name is the empty string.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.HashMap;
import java.util.Map;

public enum ShapeType
{
	Circle(0, "circle"),
	Rect(1, "rect"),
	Poly(2, "poly"),
	None(3, "");
	
	private final int shapeTypeId;
    private final String shapeName;
	private static final Map<Integer, ShapeType> intToShapeMap = new HashMap<Integer, ShapeType>();
	
	/**
	 * The static block runs after all constants exist, so values() is complete here. If two
	 * constants shared an id, the later one would win in the map.
	 */
	static
	{
        for(ShapeType shapeType : ShapeType.values())
        {
            intToShapeMap.put(shapeType.shapeTypeId, shapeType);
        }
    }
	
	ShapeType(int shapeTypeId, String shapeName)
	{
		this.shapeTypeId = shapeTypeId;
        this.shapeName = shapeName;
	}
	
	public String getShapeName()
	{
		return this.shapeName;
	}

	/**
	 * For example, fromInt(1) gives Rect and fromInt(9) gives None.
	 */
	public static ShapeType fromInt(int shapeTypeId)
	{
		ShapeType result = intToShapeMap.get(shapeTypeId);
		
		if
		(
			result == null
		)
		{
			result = ShapeType.None;
		}
		
		return result;
	}
}
