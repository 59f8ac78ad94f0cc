/*
 * Marshaller for the abstract AbstractAUP type, which handles its single field, summary. That
 * field is an AUPSummary, marshalled through AUPSummaryMarshaller's type marshaller. The public
 * unmarshall and fromXml throw MarshallerException, because an abstract type cannot be created
 * here. The protected unmarshall and attributeFromXml instead fill the summary of an object
 * created elsewhere.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPSummary;
import selveria.cfmu.airspace.iem.fua.AbstractAUP;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AbstractAUPMarshaller
   extends ClassMarshaller {

   /**
    * Singleton instance; not meant to be used directly, but through a type
    * marshaller.
    */
   public static final AbstractAUPMarshaller instance = new AbstractAUPMarshaller(AbstractAUP.class, true, false);

   public AttributeMarshaller<Attributes> _summary;

   /**
    * Lists all the attributes of this class; used in XML marshalling.
    */
   public enum Attributes {
      summary
   }

   /**
    * Constructor; not meant to be used directly by client classes (use the
    * static variable instead).
    * 
    * @param type
    *           is class the marshaller apply to.
    * @param isAbstract
    *           is true if the class is abstract.
    * @param isFinal
    *           is true if the class is final.
    */
   protected AbstractAUPMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();
      // Summary data is delegated to AUPSummaryMarshaller's type marshaller, so its binary and XML
      // layout is the one defined there.
      _summary = new AttributeMarshaller<Attributes>(AUPSummaryMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      AbstractAUP value = AbstractAUP.class.cast(object);
      // The summary is the only field written, and the protected unmarshall reads it back from the
      // same position.
      _summary.marshall(value.getSummary(), stream, context);
   }

   public AbstractAUP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   protected void unmarshall(AbstractAUP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Fills the summary of an object that already exists; the cast relies on the nested
      // marshaller having returned an AUPSummary.
      value.setSummary((AUPSummary) _summary.unmarshall(stream, context));
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      AbstractAUP value = AbstractAUP.class.cast(object);
      // A null summary writes no element, so reading the XML back leaves the summary unset.
      if (value.getSummary() != null) {
         stream.startNode(Attributes.summary.name());
         _summary.toXml(value.getSummary(), stream, context);
         stream.endNode();
      }

   }

   public AbstractAUP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Returns true only for an element named summary. Any other name ends in an
    * IllegalArgumentException that names AbstractAUP as the class.
    */
   protected boolean attributeFromXml(AbstractAUP value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case summary:
               value.setSummary((AUPSummary) _summary.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }

      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AbstractAUP");
      }

      return result;
   }
}
