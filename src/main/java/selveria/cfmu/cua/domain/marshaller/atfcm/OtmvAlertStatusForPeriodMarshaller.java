/*
 * Converts OtmvAlertStatusForPeriod objects to and from a binary stream and an Xml tree, covering
 * the three attributes wef, unt and otmvStatus. initialise must run before any other call, because
 * it builds the three attribute marshallers that the binary and Xml methods use; until then those
 * fields are null. The binary form writes the attributes in a fixed order that unmarshall reads
 * back in the same order. The Xml form writes one child node per non-null attribute, named after
 * its Attributes constant, and fromXml walks the children and dispatches each one by node name
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.OtmvAlertStatus;
import selveria.cfmu.cua.domain.atfcm.OtmvAlertStatusForPeriod;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller class for the corresponding data element class.
 */
public class OtmvAlertStatusForPeriodMarshaller extends ClassMarshaller
{

   /**
    * Shared instance; isAbstract is false, so unmarshall and fromXml build
    * OtmvAlertStatusForPeriod objects themselves instead of throwing.
    */
   public static final OtmvAlertStatusForPeriodMarshaller instance = new OtmvAlertStatusForPeriodMarshaller(OtmvAlertStatusForPeriod.class, false, false);

   /**
    * Null until initialise runs; reads and writes wef through the DateTime type marshaller.
    */
   public AttributeMarshaller<Attributes> _wef;

   public AttributeMarshaller<Attributes> _unt;

   public AttributeMarshaller<Attributes> _otmvStatus;

   /**
    * Xml node names of the marshalled attributes.
    */
   public enum Attributes
   {
      /**
       * Constant names double as Xml node names: toXml writes them with name() and
       * attributeFromXml maps a node back with valueOf, so renaming a constant changes the Xml
       * format.
       */
      wef,

      unt,

      otmvStatus,
   }

   protected OtmvAlertStatusForPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialise marshaller data structure.
    */
   @Override
   public void initialise()
   {
      super.initialise();
      _wef = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
      _unt = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
      // Wraps the enum marshaller so the status goes through the same AttributeMarshaller calls as
      // the two date fields.
      _otmvStatus = new AttributeMarshaller(new EnumTypeMarshaller(OtmvAlertStatusMarshaller.instance));
   }

   /**
    * Marshall a data element class of the corresponding type.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      OtmvAlertStatusForPeriod value = OtmvAlertStatusForPeriod.class.cast(o);
      // The write order wef, unt, otmvStatus must match the read order in the protected
      // unmarshall, or values land in the wrong fields.
      _wef.marshall(value.getWef(), stream, context);
      _unt.marshall(value.getUnt(), stream, context);
      _otmvStatus.marshall(value.getOtmvStatus(), stream, context);
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OtmvAlertStatusForPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creating the object here and filling it in the protected overload lets subclasses reuse
      // the filling step on their own instances.
      OtmvAlertStatusForPeriod value = new OtmvAlertStatusForPeriod();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Fills the given instance from the binary stream.
    */
   protected void unmarshall(OtmvAlertStatusForPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setWef((DateTime) _wef.unmarshall(stream, context));
      value.setUnt((DateTime) _unt.unmarshall(stream, context));
      value.setOtmvStatus((OtmvAlertStatus) _otmvStatus.unmarshall(stream, context));
   }

   /**
    * Generate an Xml fragment representing the state of a data element class of the corresponding type.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      OtmvAlertStatusForPeriod value = OtmvAlertStatusForPeriod.class.cast(o);
      // A null attribute produces no node at all, so fromXml never calls the matching setter for
      // it.
      if (value.getWef() != null)
      {
         stream.startNode(Attributes.wef.name());
         _wef.toXml(value.getWef(), stream, context);
         stream.endNode();
      }
      if (value.getUnt() != null)
      {
         stream.startNode(Attributes.unt.name());
         _unt.toXml(value.getUnt(), stream, context);
         stream.endNode();
      }
      if (value.getOtmvStatus() != null)
      {
         stream.startNode(Attributes.otmvStatus.name());
         _otmvStatus.toXml(value.getOtmvStatus(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Recreate the data element class corresponding to the Xml fragment passed as argument.
    */
   @Override
   public OtmvAlertStatusForPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      OtmvAlertStatusForPeriod value = new OtmvAlertStatusForPeriod();
      while (stream.hasMoreChildren())
      {
         // moveDown enters each child and moveUp returns to the parent, so hasMoreChildren can
         // advance to the next sibling.
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Reads the current Xml node into the matching attribute; fails if no attribute matches.
    */
   protected boolean attributeFromXml(OtmvAlertStatusForPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case wef:
               value.setWef((DateTime) _wef.fromXml(stream, context));
               result = true;
               break;
            case unt:
               value.setUnt((DateTime) _unt.fromXml(stream, context));
               result = true;
               break;
            case otmvStatus:
               value.setOtmvStatus((OtmvAlertStatus) _otmvStatus.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // valueOf throws IllegalArgumentException for an unknown node name while attribute is
         // still null, so that case is swallowed and reported below; an exception from a nested
         // fromXml, raised after attribute is set, is rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      // For example, a child node named foo leaves result false and throws "No attribute foo in
      // class OtmvAlertStatusForPeriod".
      if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtmvAlertStatusForPeriod");
      return result;
   }
}
