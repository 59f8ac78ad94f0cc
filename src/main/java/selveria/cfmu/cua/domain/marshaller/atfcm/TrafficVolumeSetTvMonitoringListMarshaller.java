/*
 * Extends the TvMonitoringList conversion with one more string array, trafficVolumeSetIds, for
 * binary streams and XML trees. Every direction calls the superclass first and then handles the
 * extra field, so inherited data precedes it in the binary stream and in the XML element order.
 * When reading XML, each child name is tried against this class's attribute and then handed to the
 * superclass lookup, and this class raises an error only when that lookup also returns false.
 * initialise must run before use, as it creates the field's marshaller after the superclass has
 * set up its own.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeSetTvMonitoringList;

public class TrafficVolumeSetTvMonitoringListMarshaller extends TvMonitoringListMarshaller
{
   
   public static enum Attributes {
      trafficVolumeSetIds
      }

   public static final TrafficVolumeSetTvMonitoringListMarshaller instance = new TrafficVolumeSetTvMonitoringListMarshaller(TrafficVolumeSetTvMonitoringList.class, false, false);

   protected TrafficVolumeSetTvMonitoringListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
         super(type, isAbstract, isFinal);
   }

   /**
    * Only assigned in initialise, so it stays null until that runs.
    */
   public AttributeMarshaller<Attributes> _trafficVolumeSetIds;
   
   @Override public void initialise() 
   {
         // Superclass set-up comes first so the inherited attribute marshallers exist before this
         // class adds its own.
         super.initialise();
         _trafficVolumeSetIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
         // Inherited fields are written before trafficVolumeSetIds; unmarshall reads in the same
         // order, and swapping either side would misalign every later value in the stream.
         super.marshall(o, stream, context);
         TrafficVolumeSetTvMonitoringList value = TrafficVolumeSetTvMonitoringList.class.cast(o);
         _trafficVolumeSetIds.marshall(value.getTrafficVolumeSetIds(), stream, context);
   }

   @Override
   public TrafficVolumeSetTvMonitoringList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         TrafficVolumeSetTvMonitoringList value = new TrafficVolumeSetTvMonitoringList();
         unmarshall(value, stream, context);
         return value;
   }

   protected void unmarshall(TrafficVolumeSetTvMonitoringList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         // Mirrors marshall: inherited fields first, then the extra array.
         super.unmarshall(value, stream, context);
         value.setTrafficVolumeSetIds((String[]) _trafficVolumeSetIds.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
         // Inherited elements come first; trafficVolumeSetIds is appended only when non-null, so a
         // null array leaves the field unset after fromXml.
         super.toXml(o, stream, context);
         TrafficVolumeSetTvMonitoringList value = TrafficVolumeSetTvMonitoringList.class.cast(o);
         if(value.getTrafficVolumeSetIds() != null) 
         {
            stream.startNode(Attributes.trafficVolumeSetIds.name());
            _trafficVolumeSetIds.toXml(value.getTrafficVolumeSetIds(), stream, context);
            stream.endNode();
         }
   }

   @Override
   public TrafficVolumeSetTvMonitoringList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
         TrafficVolumeSetTvMonitoringList value = new TrafficVolumeSetTvMonitoringList();
         // Children may come in any order; each moveDown pairs with moveUp so the next
         // hasMoreChildren check runs on the parent. The return value of attributeFromXml is
         // ignored because it returns true or throws.
         while(stream.hasMoreChildren()) 
         {
             stream.moveDown();
             attributeFromXml(value, stream, context);
             stream.moveUp();
         }
         return value;
   }

   protected boolean attributeFromXml(TrafficVolumeSetTvMonitoringList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   { 
         boolean result = false;
         // An IllegalArgumentException here from an unknown name falls through to the superclass
         // lookup. One from reading the value is passed on to the caller.
         Attributes attribute = null;
         try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
               case trafficVolumeSetIds :
                  {
                     value.setTrafficVolumeSetIds((String[]) _trafficVolumeSetIds.fromXml(stream, context));
                     result = true;
                     break;
                  }
               default :
                  break;
            }
         }
         catch(IllegalArgumentException e) {
            if (attribute != null) {
               throw e;
            }
            /* That's ok, might be in the super class */
         }
         // Only a name this class does not own reaches here: for an inherited element, valueOf
         // fails, attribute stays null, and the superclass reads the element into the same object.
         if(!result) {
            result = super.attributeFromXml(value, stream, context);
         }
         if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeSetTvMonitoringList");
         }
         return result;
   }
}
