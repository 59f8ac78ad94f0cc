package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OrReroutingConstraint;

/**
 * Marshaller class for the corresponding data element class.
 */
public class OrReroutingConstraintMarshaller extends ReroutingConstraintMarshaller
{

   /**
    * Concrete (not abstract), and not final, so subclasses can pass their own type through the
    * protected constructor.
    */
   public static final OrReroutingConstraintMarshaller instance = new OrReroutingConstraintMarshaller(OrReroutingConstraint.class, false, false);

   protected OrReroutingConstraintMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
      // Adds no fields of its own, so the binary layout is exactly that of
      // ReroutingConstraintMarshaller.
      super.marshall(o, stream, context);
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OrReroutingConstraint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creation is separate from filling so that a subclass can create its own instance and reuse
      // the protected fill method.
      OrReroutingConstraint value = new OrReroutingConstraint();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Fills the given instance from the binary stream.
    */
   protected void unmarshall(OrReroutingConstraint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // All fields are read by the parent, in the same order the parent's marshall writes them.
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
   public OrReroutingConstraint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      OrReroutingConstraint value = new OrReroutingConstraint();
      // Children are read one at a time; each moveDown must be paired with moveUp to return the
      // cursor to the parent node before the next child.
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
   protected boolean attributeFromXml(OrReroutingConstraint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // This class declares no XML attributes, so every child node goes to the parent to be
      // matched.
      boolean result = false;
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      // Any child the parent does not recognise aborts the whole fromXml call.
      if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OrReroutingConstraint");
      return result;
   }
}
