package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.SwappedCto;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Static, one-time instantiated marshaller for SwappedCto
 */
public class SwappedCtoMarshaller extends ClassMarshaller {
   
   /**
    * Single, pre-instantiated marshaller for SwappedCto.
    */
   public static final SwappedCtoMarshaller instance = new SwappedCtoMarshaller(SwappedCto.class, false, false);
   
   /**
    * The constant names double as XML element names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format
    * and stops existing documents from parsing.
    */
   public enum Attributes {
      newCto,
      newCtot
   }
   
   /**
    * These stay null until initialise() runs, and the binary marshall and unmarshall paths
    * dereference them, so the instance must be initialised before use.
    */
   public AttributeMarshaller<Attributes> _newCto;
   public AttributeMarshaller<Attributes> _newCtot;
   
   /**
    * Constructor for SwappedCto marshaller.
    * 
    * @param type
    *       Specific class derived from SwappedCto (may be SwappedCto itself).
    * @param isAbstract
    *       Whether the type represents an abstract class.
    * @param isFinal
    *       Whether the type cannot have subtypes.
    */
   protected SwappedCtoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   /**
    * Complete the construction of the marshaller.
    */
   public void initialise() {
      super.initialise();
      _newCto = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _newCtot = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
   }
   
   /** {@inheritDoc} */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Throws ClassCastException for an object that is not a SwappedCto. Both fields are written
      // unconditionally, with no presence flag or name, so unmarshall(SwappedCto, ...) must read
      // newCto then newCtot in this same order.
      SwappedCto value = SwappedCto.class.cast(object);
      
      // newCto: DateTime;
      _newCto.marshall(value.getNewCto(), stream, context);
      
      // newCtot: DateTime;
      _newCtot.marshall(value.getNewCtot(), stream, context);
   }
   
   /** {@inheritDoc} */
   public SwappedCto unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      SwappedCto value = new SwappedCto();
      unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Unmarshall the attributes of the given value, as previously written by
    * marshall. Note that this doesn't include any information of the actual
    * class type - see unmarshall(BinaryUnmarshaller, Context) for that.
    * 
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   protected void unmarshall(SwappedCto value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // newCto: DateTime;
      value.setNewCto((DateTime) _newCto.unmarshall(stream, context));
      
      // newCtot: DateTime;
      value.setNewCtot((DateTime) _newCtot.unmarshall(stream, context));
   }
   
   /** {@inheritDoc} */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      SwappedCto value = SwappedCto.class.cast(object);
      
      // newCto: DateTime;
      if (value.getNewCto() != null) {
         // A null field is omitted from the XML rather than written as an empty element.
         stream.startNode(Attributes.newCto.name());
         _newCto.toXml(value.getNewCto(), stream, context);
         stream.endNode();
      }
      
      // newCtot: DateTime;
      if (value.getNewCtot() != null) {
         stream.startNode(Attributes.newCtot.name());
         _newCtot.toXml(value.getNewCtot(), stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   public SwappedCto fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      SwappedCto value = new SwappedCto();
      // Children may come in any order. A repeated element is applied again, so its last
      // occurrence wins, and an unrecognised element aborts the whole parse with
      // IllegalArgumentException.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   /**
    * Unmarshall a specific state (attribute or single association) - if not able
    * to unpack the requested node, must throw an IllegalArgumentException with
    * an appropriate message.
    *
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   
   protected boolean attributeFromXml(SwappedCto value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for an unknown name, and the catch below turns
         // that into result = false. An IllegalArgumentException raised while parsing a known
         // element is passed on to the caller.
         attribute = SwappedCtoMarshaller.Attributes.valueOf(stream.getNodeName());
         
         switch (attribute) {
         case newCto:
            DateTime _newCtoTmp = (DateTime) _newCto.fromXml(stream, context);
            value.setNewCto(_newCtoTmp);
            result = true;
            break;
         case newCtot:
            DateTime _newCtotTmp = (DateTime) _newCtot.fromXml(stream, context);
            value.setNewCtot(_newCtotTmp);
            result = true;
            break;
         // Intentionally no default case, as if not matching enumeration from class, want to fall out below
         }
      } catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // nop - if this is not an attribute of this class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SwappedCto");
      }
      // This is only reached when result is true, so callers never see false.
      return result;
   }
   
}
