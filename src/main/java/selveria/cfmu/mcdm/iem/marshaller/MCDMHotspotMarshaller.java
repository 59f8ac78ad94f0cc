/*
 * Converts MCDMHotspot objects to and from a binary stream and XML, extending
 * MCDMElementMarshaller so that the superclass's fields come first in each direction. In binary
 * form, after the superclass part, duration, start and end each get a boolean presence flag before
 * their value, while trafficVolumeId and mcdmMeasures are written without one; unmarshall reads
 * the same sequence. XML output adds one child element per set field. fromXml sends each child to
 * attributeFromXml, which handles this class's names and passes any other name to the superclass.
 * The attribute marshallers are built in initialise, which must run first.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMHotspot;

import java.util.List;

public class MCDMHotspotMarshaller extends MCDMElementMarshaller
{
   public static final MCDMHotspotMarshaller instance = new MCDMHotspotMarshaller(MCDMHotspot.class, false, false);

   protected MCDMHotspotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * The superclass's initialise runs before these five fields are built. The measures list
    * marshaller takes its element marshaller from MCDMMeasureMarshaller.instance, so that instance
    * must already exist when this runs.
    */
   public void initialise()
   {
      super.initialise();
      _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _start = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _end = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _mcdmMeasures = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMMeasureMarshaller.instance.getTypeMarshaller()));
   }

   /**
    * Example after the superclass part: duration unset, trafficVolumeId set, start 100, end unset,
    * and a measures list give false, the id, true, 100, false, then the list.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Superclass fields are written before this class's; unmarshall reads them back from the
      // same position.
      super.marshall(object, stream, context);

      MCDMHotspot value = MCDMHotspot.class.cast(object);

      boolean notNull = ! value.isDurationNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _duration.marshall(value.getDuration(), stream, context);
      }

      // trafficVolumeId sits between the duration and start slots and has no flag.
      _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);

      notNull = ! value.isStartNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _start.marshall(value.getStart(), stream, context);
      }

      notNull = ! value.isEndNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _end.marshall(value.getEnd(), stream, context);
      }

      // The list goes through a ListTypeMarshaller, and no presence flag is written for it here.
      _mcdmMeasures.marshall(value.getMcdmMeasures(), stream, context);
   }

   public MCDMHotspot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      MCDMHotspot value = new MCDMHotspot();

      unmarshall(value, stream, context);

      return value;
   }

   /**
    * The order must mirror marshall step for step: superclass part, duration flag and value,
    * trafficVolumeId, start, end, then the list. Primitives whose flag is false are left as the
    * new object has them.
    */
   protected void unmarshall(MCDMHotspot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);

      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setDuration(_duration.unmarshallInt(stream, context));
      }

      value.setTrafficVolumeId((java.lang.String)_trafficVolumeId.unmarshall(stream, context));

      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setStart(_start.unmarshallLong(stream, context));
      }

      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setEnd(_end.unmarshallLong(stream, context));
      }

      // The cast is to the raw List type, so element types are not checked at this point.
      value.setMcdmMeasures((List)_mcdmMeasures.unmarshall(stream, context));
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // Superclass elements come before this class's elements in the XML output.
      super.toXml(object, stream, context);

      MCDMHotspot value = MCDMHotspot.class.cast(object);

      if (! value.isDurationNull())
      {
         stream.startNode(MCDMHotspotMarshaller.Attributes.duration.name());
         IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);

         stream.endNode();
      }
      if (value.getTrafficVolumeId() != null)
      {
         stream.startNode(MCDMHotspotMarshaller.Attributes.trafficVolumeId.name());

         _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
         stream.endNode();
      }

      if (! value.isStartNull())
      {
         stream.startNode(MCDMHotspotMarshaller.Attributes.start.name());
         LongTypeMarshaller.instance.toXml(value.getStart(), false, stream, context);

         stream.endNode();
      }
      if (! value.isEndNull())
      {
         stream.startNode(MCDMHotspotMarshaller.Attributes.end.name());
         LongTypeMarshaller.instance.toXml(value.getEnd(), false, stream, context);

         stream.endNode();
      }
      // A null measures list produces no element; an empty list still produces one.
      if (value.getMcdmMeasures() != null)
      {
         stream.startNode(MCDMHotspotMarshaller.Attributes.mcdmMeasures.name());

         _mcdmMeasures.toXml(value.getMcdmMeasures(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Unlike marshall and toXml, this makes no super call; superclass elements are handled child by
    * child through the fallback in attributeFromXml. Children may appear in any order, superclass
    * ones mixed in with this class's.
    */
   public MCDMHotspot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      MCDMHotspot value = new MCDMHotspot();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   /**
    * Returns true or throws. uuid is listed in Attributes but has no case in the switch, so a uuid
    * element leaves result false and is handled only by the superclass call below.
    */
   protected boolean attributeFromXml(MCDMHotspot value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      MCDMHotspotMarshaller.Attributes attribute = null;
      try
      {
         // An unknown name makes valueOf throw IllegalArgumentException, which is caught and
         // leaves result false. An IllegalArgumentException from value parsing inside the switch
         // is passed on to the caller.
         attribute = MCDMHotspotMarshaller.Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case duration:
               value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case trafficVolumeId:
               value.setTrafficVolumeId((java.lang.String)_trafficVolumeId.fromXml(stream, context));
               result = true;
               break;
            case start:
               value.setStart(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case end:
               value.setEnd(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case mcdmMeasures:
               value.setMcdmMeasures((List)_mcdmMeasures.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         if (attribute != null)
         {
            throw e;
         }
      }

      // Unknown names and uuid reach the superclass here; if it returns false, the error below is
      // raised.
      if (! result)
      {
         result = super.attributeFromXml(value, stream, context);
      }

      if (! result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMHotspot");
      }

      return result;
   }



   /**
    * Constant names are the XML element names; uuid is listed here although this class has no code
    * of its own for it.
    */
   public static enum Attributes
   {
      uuid,
      duration,
      trafficVolumeId,
      start,
      end,
      mcdmMeasures;
   }

   public AttributeMarshaller<MCDMHotspotMarshaller.Attributes> _duration;
   public AttributeMarshaller<MCDMHotspotMarshaller.Attributes> _trafficVolumeId;
   public AttributeMarshaller<MCDMHotspotMarshaller.Attributes> _start;
   public AttributeMarshaller<MCDMHotspotMarshaller.Attributes> _end;
   public AttributeMarshaller<MCDMHotspotMarshaller.Attributes> _mcdmMeasures;
}
