/*
 * Converts TrafficVolumeList objects, which carry one string array, to and from a binary stream
 * and an XML tree through one shared instance. initialise must run before any conversion, since it
 * creates the attribute marshaller that every other method uses. The binary path handles the array
 * in a fixed position, while the XML path writes a tvs child only for a non-null array and reads
 * children back by element name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeList;

public class TrafficVolumeListMarshaller extends ClassMarshaller
{
   
   /**
    * Constant names double as XML element names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
    */
   public static enum Attributes {
      tvs
      }

   public static final TrafficVolumeListMarshaller instance = new TrafficVolumeListMarshaller(TrafficVolumeList.class, false, false);

   /**
    * Protected so a subclass can pass its own class; the shared instance passes false for both
    * flags.
    */
   protected TrafficVolumeListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
         super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _tvs;
   
   @Override public void initialise() 
   {
         super.initialise();
         // _tvs is only assigned here, so calling any conversion before initialise fails with
         // NullPointerException.
         _tvs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
         TrafficVolumeList value = TrafficVolumeList.class.cast(o);
         // Unlike toXml, the array is passed on even when null; how a null is encoded is left to
         // the attribute marshaller.
         _tvs.marshall(value.getTvs(), stream, context);
   }

   @Override
   public TrafficVolumeList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         TrafficVolumeList value = new TrafficVolumeList();
         unmarshall(value, stream, context);
         return value;
   }

   /**
    * Fills a supplied object rather than creating one, so a subclass can read the inherited fields
    * into its own instance before its own fields.
    */
   protected void unmarshall(TrafficVolumeList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         value.setTvs((String[]) _tvs.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
         TrafficVolumeList value = TrafficVolumeList.class.cast(o);
         // A null array produces no element, so fromXml leaves that field as the new object's
         // constructor set it.
         if(value.getTvs() != null) 
         {
            stream.startNode(Attributes.tvs.name());
            _tvs.toXml(value.getTvs(), stream, context);
            stream.endNode();
         }
   }

   @Override
   public TrafficVolumeList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
         TrafficVolumeList value = new TrafficVolumeList();
         // moveDown enters each child, attributeFromXml reads it and moveUp returns to the parent;
         // the return value is ignored because a failed lookup throws. A repeated tvs element
         // overwrites the earlier value.
         while(stream.hasMoreChildren()) 
         {
             stream.moveDown();
             attributeFromXml(value, stream, context);
             stream.moveUp();
         }
         return value;
   }

   protected boolean attributeFromXml(TrafficVolumeList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   { 
         boolean result = false;
         // valueOf throws IllegalArgumentException for an unknown name, which ends in the error
         // below. The same exception type thrown while reading the value is passed on to the
         // caller.
         Attributes attribute = null;
         try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
               case tvs :
                  {
                     value.setTvs((String[]) _tvs.fromXml(stream, context));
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
            /* Unknown attribute, reported below */
         }
         if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeList");
         }
         return result;
   }
}
