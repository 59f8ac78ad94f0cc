package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OtherReroutingConstraint;

/**
 * Marshaller class for the corresponding data element class.
 */
public class OtherReroutingConstraintMarshaller extends ReroutingConstraintMarshaller
{

   /**
    * Concrete and non-final, so a subclass can reuse this marshaller with its own type.
    */
   public static final OtherReroutingConstraintMarshaller instance = new OtherReroutingConstraintMarshaller(OtherReroutingConstraint.class, false, false);

   protected OtherReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
   }

   /**
    * Marshall a data element class of the corresponding type.
    */
   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // No extra fields: the binary form is identical to the parent's, so adding one here means
      // adding matching reads in unmarshall in the same order.
      super.marshall(o, stream, context);
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OtherReroutingConstraint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Instance creation is kept apart from filling so that subclasses can fill their own
      // instance.
      OtherReroutingConstraint value = new OtherReroutingConstraint();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Fills the given instance from the binary stream.
    */
   protected void unmarshall(OtherReroutingConstraint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // The parent reads all inherited fields.
      super.unmarshall(value, stream, context);
   }

   /**
    * Generate an Xml fragment representing the state of a data element class of the corresponding type.
    */
   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
   }

   /**
    * Recreate the data element class corresponding to the Xml fragment passed as argument.
    */
   @Override
   public OtherReroutingConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      OtherReroutingConstraint value = new OtherReroutingConstraint();
      // Processes each child element in turn; moveUp after every moveDown keeps the cursor at this
      // element's level.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Reads the current Xml node into the matching attribute; fails if no attribute matches.
    */
   protected boolean attributeFromXml(OtherReroutingConstraint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // No attributes are declared here, so matching is left entirely to the parent.
      boolean result = false;
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      // An unmatched child node fails the whole parse instead of being skipped.
      if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtherReroutingConstraint");
      return result;
   }
}
