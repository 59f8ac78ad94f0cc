/*
 * Converts MCDMMeasureBaselineId objects to and from a binary stream and XML, handling major as an
 * int and minor as a long. The binary form is, for major then minor, a boolean presence flag
 * followed by the value only when it is set; unmarshall reads back the same sequence. The XML form
 * is a major and a minor child element, each written only when set, and fromXml dispatches each
 * child by name through attributeFromXml. Both attribute marshallers are created in initialise,
 * which must run before marshall or unmarshall.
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
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureBaselineId;

public class MCDMMeasureBaselineIdMarshaller extends ClassMarshaller
{
   public static final MCDMMeasureBaselineIdMarshaller instance = new MCDMMeasureBaselineIdMarshaller(MCDMMeasureBaselineId.class, false, false);

   protected MCDMMeasureBaselineIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Major uses IntTypeMarshaller and minor uses LongTypeMarshaller; these must match the
    * unmarshallInt and unmarshallLong calls in unmarshall.
    */
   public void initialise()
   {
      super.initialise();
      _major = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _minor = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
   }

   /**
    * Example: major 3 with minor unset writes true, 3, false; with both fields unset it writes
    * just false, false.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      MCDMMeasureBaselineId value = MCDMMeasureBaselineId.class.cast(object);

      boolean notNull = ! value.isMajorNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _major.marshall(value.getMajor(), stream, context);
      }

      notNull = ! value.isMinorNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _minor.marshall(value.getMinor(), stream, context);
      }
   }

   public MCDMMeasureBaselineId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      MCDMMeasureBaselineId value = new MCDMMeasureBaselineId();

      unmarshall(value, stream, context);

      return value;
   }

   /**
    * Flags and values are read in marshall's order. A false flag skips the setter, so that field
    * stays as the new object had it.
    */
   protected void unmarshall(MCDMMeasureBaselineId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setMajor(_major.unmarshallInt(stream, context));
      }

      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setMinor(_minor.unmarshallLong(stream, context));
      }
   }

   /**
    * With both fields unset, no child element is written.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      MCDMMeasureBaselineId value = MCDMMeasureBaselineId.class.cast(object);

      if (! value.isMajorNull())
      {
         stream.startNode(MCDMMeasureBaselineIdMarshaller.Attributes.major.name());
         IntTypeMarshaller.instance.toXml(value.getMajor(), false, stream, context);

         stream.endNode();
      }
      if (! value.isMinorNull())
      {
         stream.startNode(MCDMMeasureBaselineIdMarshaller.Attributes.minor.name());
         LongTypeMarshaller.instance.toXml(value.getMinor(), false, stream, context);

         stream.endNode();
      }
   }

   /**
    * Children can come in any order; a repeated element calls the setter again with the later
    * value, and with no children an unfilled object is returned.
    */
   public MCDMMeasureBaselineId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      MCDMMeasureBaselineId value = new MCDMMeasureBaselineId();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   /**
    * Returns true or throws; only major and minor are accepted here, and there is no superclass
    * fallback.
    */
   protected boolean attributeFromXml(MCDMMeasureBaselineId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // Unknown element names end in the "No attribute" error below. An IllegalArgumentException
      // from parsing inside the switch is passed on to the caller.
      MCDMMeasureBaselineIdMarshaller.Attributes attribute = null;
      try
      {
         attribute = MCDMMeasureBaselineIdMarshaller.Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case major:
               value.setMajor(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case minor:
               value.setMinor(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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

      // Reached with result still false only when valueOf failed, since both switch cases set it.
      if (! result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureBaselineId");
      }

      return result;
   }



   /**
    * Constant names are the XML element names, so renaming one changes the XML format.
    */
   public static enum Attributes
   {
      major,
      minor;
   }

   public AttributeMarshaller<MCDMMeasureBaselineIdMarshaller.Attributes> _major;
   public AttributeMarshaller<MCDMMeasureBaselineIdMarshaller.Attributes> _minor;
}
