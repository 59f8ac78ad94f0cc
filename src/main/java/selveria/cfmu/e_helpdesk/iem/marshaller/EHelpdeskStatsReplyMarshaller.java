/*
 * Converts EHelpdeskStatsReply objects, which hold three arrays of statistics entries, to and from
 * a binary stream and an XML tree. initialise wraps each element type's marshaller, taken from
 * that type's singleton through getTypeMarshaller, in an ArrayTypeMarshaller. It must run before
 * the other methods, because the three fields stay null until then. The binary form is the three
 * arrays in a fixed order, with no presence flags written here. The XML form has one optional
 * child element per non-null array, named after its Attributes constant, and these are read back
 * in any order.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.EHelpdeskStatsReply;
import selveria.cfmu.e_helpdesk.iem.StatsDoubleValue;
import selveria.cfmu.e_helpdesk.iem.StatsGroups;
import selveria.cfmu.e_helpdesk.iem.StatsIntegerValue;

/**
 * Marshaller for EHelpdeskStatsReply
 *
 */
public final class EHelpdeskStatsReplyMarshaller extends ClassMarshaller {

   /** Singleton instance */
   public static final EHelpdeskStatsReplyMarshaller instance = new EHelpdeskStatsReplyMarshaller(EHelpdeskStatsReply.class, false, true);

   /**
    * Constant names are the XML element names written by toXml and resolved by valueOf in
    * attributeFromXml, so renaming one changes the XML format.
    */
   public static enum Attributes {
      intValues,
      doubleValues,
      groupValues
   }

   /** Marshaller for attribute intValues */
   public AttributeMarshaller<Attributes> _intValues;

   /** Marshaller for attribute doubleValues */
   public AttributeMarshaller<Attributes> _doubleValues;

   /** Marshaller for attribute groupValues */
   public AttributeMarshaller<Attributes> _groupValues;

   /**
    * Constructor
    * @param type      Concrete class type corresponding to this marshaller
    * @param isAbstract if the represented class is abstract
    * @param isFinal   if the represented class is final
    */
   protected EHelpdeskStatsReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super((Class) type, isAbstract, isFinal);
   }

   /**
    * Initialise the marshaller
    */
   @Override
   public void initialise() {
      super.initialise();
      // Each array marshaller wraps the type marshaller of the matching element marshaller's
      // singleton. A change in how an element type is encoded therefore also changes how these
      // arrays are encoded.
      _intValues = new AttributeMarshaller<>(new ArrayTypeMarshaller(selveria.cfmu.e_helpdesk.iem.marshaller.StatsIntegerValueMarshaller.instance.getTypeMarshaller()));
      _doubleValues = new AttributeMarshaller<>(new ArrayTypeMarshaller(selveria.cfmu.e_helpdesk.iem.marshaller.StatsDoubleValueMarshaller.instance.getTypeMarshaller()));
      _groupValues = new AttributeMarshaller<>(new ArrayTypeMarshaller(selveria.cfmu.e_helpdesk.iem.marshaller.StatsGroupsMarshaller.instance.getTypeMarshaller()));
   }

   /** {@inheritDoc} */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      EHelpdeskStatsReply value = EHelpdeskStatsReply.class.cast(o);
      // Arrays go out in the order intValues, doubleValues, groupValues, with no flag of their
      // own, so any null handling rests with the attribute marshallers. The reader must consume
      // them in this same order.
      _intValues.marshall(value.getIntValues(), stream, context);
      _doubleValues.marshall(value.getDoubleValues(), stream, context);
      _groupValues.marshall(value.getGroupValues(), stream, context);
   }

   /** {@inheritDoc} */
   @Override
   public EHelpdeskStatsReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Creates a fresh instance and fills it through the protected overload below.
      EHelpdeskStatsReply value = new EHelpdeskStatsReply();
      unmarshall(value, stream, context);
      return value;
   }

   /** Reads the attributes of the given value from the binary stream */
   protected void unmarshall(EHelpdeskStatsReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The attribute marshallers return Object, which is cast to the concrete array type each
      // setter takes. The read order matches marshall exactly.
      value.setIntValues((StatsIntegerValue[]) _intValues.unmarshall(stream, context));
      value.setDoubleValues((StatsDoubleValue[]) _doubleValues.unmarshall(stream, context));
      value.setGroupValues((StatsGroups[]) _groupValues.unmarshall(stream, context));
   }

   /** {@inheritDoc} */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      EHelpdeskStatsReply value = EHelpdeskStatsReply.class.cast(o);
      // A null array produces no element, so when the XML is read back the setter is not called
      // and the field keeps its constructor default.
      if (value.getIntValues() != null) {
         stream.startNode(Attributes.intValues.name());
         _intValues.toXml(value.getIntValues(), stream, context);
         stream.endNode();
      }
      if (value.getDoubleValues() != null) {
         stream.startNode(Attributes.doubleValues.name());
         _doubleValues.toXml(value.getDoubleValues(), stream, context);
         stream.endNode();
      }
      if (value.getGroupValues() != null) {
         stream.startNode(Attributes.groupValues.name());
         _groupValues.toXml(value.getGroupValues(), stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   @Override
   public EHelpdeskStatsReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      EHelpdeskStatsReply value = new EHelpdeskStatsReply();
      // Children are handled one at a time, with moveDown and moveUp around each, in any order; an
      // unknown element aborts the read.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /** Reads the attribute at the current XML node into the given value */
   protected boolean attributeFromXml(EHelpdeskStatsReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Returns true on every normal exit; an unknown name ends in the exception below instead of
      // a false return.
      boolean result = false;
      Attributes attribute = null;
      try {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case intValues:
               value.setIntValues((StatsIntegerValue[]) _intValues.fromXml(stream, context));
               result = true;
               break;
            case doubleValues:
               value.setDoubleValues((StatsDoubleValue[]) _doubleValues.fromXml(stream, context));
               result = true;
               break;
            case groupValues:
               value.setGroupValues((StatsGroups[]) _groupValues.fromXml(stream, context));
               result = true;
               break;
         }
      } catch(IllegalArgumentException e) {
         // Null means valueOf rejected the node name, which leads to a message such as "No
         // attribute foo in class EHelpdeskStatsReply". A non-null attribute means reading a known
         // array failed, and that exception is passed on unchanged.
         if (attribute != null) {
            throw e;
         }
         // Unknown node name; reported below
      }
      // Reached only when no case matched, so a true return is the only normal outcome.
      if (! result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHelpdeskStatsReply");
      return result;
   }
}
