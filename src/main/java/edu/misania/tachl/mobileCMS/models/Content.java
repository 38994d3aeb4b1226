package edu.misania.tachl.mobileCMS.models;

/**
 * Adds a content id and an HTML body, shown by the content tool.
 */
public class Content extends Item
{
	private int ContentId;
	private String Body;

	public Content()
	{

	}

	public int getContentId()
	{
		return this.ContentId;
	}
	public void setContentId(int value)
	{
		this.ContentId = value;
	}
	public String getBody()
	{
		return this.Body;
	}
	public void setBody(String value)
	{
		this.Body = value;
	}
}
