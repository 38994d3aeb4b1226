/*
 * Extends Item with an int resource id and a URL string, both held by plain getters and setters
 * that do not validate the URL.
 */
package edu.misania.tachl.mobileCMS.models;

public class Resource extends Item
{
	private int ResourceId;
	private String Url;
	
	public Resource()
	{
		
	}
	
	public int getResourceId()
	{
		return this.ResourceId;
	}
	public void setResourceId(int value)
	{
		this.ResourceId = value;
	}
	public String getUrl()
	{
		return this.Url;
	}
	public void setUrl(String value)
	{
		this.Url = value;
	}
}
