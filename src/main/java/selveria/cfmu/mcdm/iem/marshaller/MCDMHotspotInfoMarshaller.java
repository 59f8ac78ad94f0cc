/*
 * Converts MCDMHotspotInfo objects to and from a binary stream and XML. The binary form writes
 * tvId first. Then, for duration, wef and unt, it writes a boolean presence flag, followed by the
 * value only when the flag is true, and unmarshall must read back in exactly that order. XML
 * output writes one child element per set field, named after a constant of the nested Attributes
 * enum, and fromXml walks the children and hands each one to attributeFromXml, which picks the
 * field by element name. The attribute marshallers are created in initialise, which must run
 * before any of these methods.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMHotspotInfo;

public class MCDMHotspotInfoMarshaller extends ClassMarshaller
{
   /**
    * Shared instance; the constructor gets false for both isAbstract and isFinal.
    */
   public static final MCDMHotspotInfoMarshaller instance = new MCDMHotspotInfoMarshaller(MCDMHotspotInfo.class, false, false);

   protected MCDMHotspotInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * The four attribute fields are assigned only here, so they stay null until this has run; wef
    * and unt share the long marshaller type, duration uses int.
    */
   public void initialise()
   {
      super.initialise();
      _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _wef = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _unt = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
   }

   /**
    * Example: tvId set, duration 15, wef unset, unt 2000 puts tvId, true, 15, false, true, 2000
    * into the stream in that order.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      MCDMHotspotInfo value = MCDMHotspotInfo.class.cast(object);

      // tvId gets no presence flag of its own, so it always occupies the first slot of the binary
      // form.
      _tvId.marshall(value.getTvId(), stream, context);

      boolean notNull = ! value.isDurationNull();

      // The flag is written even when false, so the reader can tell an unset field apart from the
      // bytes of the next field.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _duration.marshall(value.getDuration(), stream, context);
      }

      notNull = ! value.isWefNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _wef.marshall(value.getWef(), stream, context);
      }

      notNull = ! value.isUntNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _unt.marshall(value.getUnt(), stream, context);
      }
   }

   /**
    * Starts from a fresh MCDMHotspotInfo and fills it through the protected overload, which
    * subclasses can call on an instance they already hold.
    */
   public MCDMHotspotInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      MCDMHotspotInfo value = new MCDMHotspotInfo();

      unmarshall(value, stream, context);

      return value;
   }

   /**
    * Reads slots in the same order marshall writes them; changing the order in only one of the two
    * methods breaks every stream. When a flag is false the setter is not called, so that field
    * keeps whatever the new object started with.
    */
   protected void unmarshall(MCDMHotspotInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setTvId((java.lang.String)_tvId.unmarshall(stream, context));

      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setDuration(_duration.unmarshallInt(stream, context));
      }

      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setWef(_wef.unmarshallLong(stream, context));
      }

      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setUnt(_unt.unmarshallLong(stream, context));
      }
   }

   /**
    * tvId is left out when null and each primitive when its isNull check is true, so an object
    * with nothing set produces no child elements.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      MCDMHotspotInfo value = MCDMHotspotInfo.class.cast(object);

      if (value.getTvId() != null)
      {
         stream.startNode(MCDMHotspotInfoMarshaller.Attributes.tvId.name());

         _tvId.toXml(value.getTvId(), stream, context);
         stream.endNode();
      }

      if (! value.isDurationNull())
      {
         stream.startNode(MCDMHotspotInfoMarshaller.Attributes.duration.name());
         IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);

         stream.endNode();
      }
      if (! value.isWefNull())
      {
         stream.startNode(MCDMHotspotInfoMarshaller.Attributes.wef.name());
         LongTypeMarshaller.instance.toXml(value.getWef(), false, stream, context);

         stream.endNode();
      }
      if (! value.isUntNull())
      {
         stream.startNode(MCDMHotspotInfoMarshaller.Attributes.unt.name());
         LongTypeMarshaller.instance.toXml(value.getUnt(), false, stream, context);

         stream.endNode();
      }
   }

   /**
    * Element order does not matter because each child is dispatched by name; a repeated element
    * calls the setter again with the later value. With no children the new object is returned
    * unfilled.
    */
   public MCDMHotspotInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      MCDMHotspotInfo value = new MCDMHotspotInfo();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   /**
    * Returns true or throws; it never returns false, because any unmatched name reaches the
    * exception below.
    */
   protected boolean attributeFromXml(MCDMHotspotInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // valueOf throws IllegalArgumentException for a name that is not a constant; it is caught
      // here and turned into the "No attribute" error below. An IllegalArgumentException raised
      // while reading a value inside the switch is passed on to the caller.
      MCDMHotspotInfoMarshaller.Attributes attribute = null;
      try
      {
         attribute = MCDMHotspotInfoMarshaller.Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case tvId:
               value.setTvId((java.lang.String)_tvId.fromXml(stream, context));
               result = true;
               break;
            case duration:
               value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case wef:
               value.setWef(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case unt:
               value.setUnt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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

      if (! result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMHotspotInfo");
      }

      return result;
   }



   /**
    * Constant names double as XML element names, through name() when writing and valueOf when
    * reading, so renaming a constant changes the XML format.
    */
   public static enum Attributes
   {
      tvId,
      duration,
      wef,
      unt;
   }

   public AttributeMarshaller<MCDMHotspotInfoMarshaller.Attributes> _tvId;
   public AttributeMarshaller<MCDMHotspotInfoMarshaller.Attributes> _duration;
   public AttributeMarshaller<MCDMHotspotInfoMarshaller.Attributes> _wef;
   public AttributeMarshaller<MCDMHotspotInfoMarshaller.Attributes> _unt;
}
