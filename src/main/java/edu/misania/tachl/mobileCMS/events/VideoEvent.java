/*
 * Pairs a Video with the Item passed to the BaseEvent constructor. The video is set once there and
 * then exposed through a getter.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Video;

public class VideoEvent extends BaseEvent
{           
    private Video video;
          
    public VideoEvent(Video video, Item item)
    {
        super(item);
        
        this.video = video;
    }
    
    public Video getVideo() 
    { 
        return video; 
    }
}
