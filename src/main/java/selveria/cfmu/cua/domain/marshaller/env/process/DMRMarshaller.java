package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.DMR;
import selveria.cfmu.cua.domain.env.process.DMRStatus;

/**
 * Binary and XML marshaller of the {@link DMR} class
 **/
public class DMRMarshaller extends ClassMarshaller {

   /**
    * {@link DMRMarshaller} singleton instance
    */
   public static final DMRMarshaller instance = new DMRMarshaller(DMR.class, false, false);

   /**
    * Attributes of the {@link DMR} class to be marshalled
    */
   public enum Attributes {

      /**
       * {@link DMR#getId()} method related attribute
       */
      id,

      /**
       * {@link DMR#getDescription()} method related attribute
       */
      description,

      /**
       * {@link DMR#getStatus()} method related attribute
       */
      status
   }

   /**
    * {@link AttributeMarshaller} of the {@link DMR#getId()} attribute
    */
   public AttributeMarshaller<Attributes> _id;

   /**
    * {@link AttributeMarshaller} of the {@link DMR#getDescription()} attribute
    */
   public AttributeMarshaller<Attributes> _description;

   /**
    * {@link AttributeMarshaller} of the {@link DMR#getStatus()} attribute
    */
   public AttributeMarshaller<Attributes> _status;

   /**
    * {@link DMRMarshaller} constructor
    * 
    * @param type {@link DMR} type to be marshalled
    * @param isAbstract true if the {@link DMR} class is abstract
    * @param isFinal true if the {@link DMR} class is final
    */
   protected DMRMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * {@link DMRMarshaller} initialising method
    * 
    * @see ClassMarshaller#initialise()
    */
   @Override
   public void initialise() {
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // status goes through an EnumTypeMarshaller wrapping DMRStatusMarshaller. That marshaller
      // writes the constant's ordinal in binary and its name in XML.
      _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DMRStatusMarshaller.instance));
   }

   /**
    * {@link DMRMarshaller} binary writing method
    */
   public void marshall(Object o, BinaryMarshaller<?> out, MarshallingContext context) {
      // DMRMarshaller extends ClassMarshaller directly and calls no parent marshall, so the binary
      // record is exactly id, description, status. unmarshall must read in that same order, and
      // DMRSignatureMarshaller embeds this layout.
      DMR value = DMR.class.cast(o);
      _id.marshall(value.getId(), out, context);
      _description.marshall(value.getDescription(), out, context);
      _status.marshall(value.getStatus(), out, context);
   }

   /**
    * {@link DMRMarshaller} binary reading method
    * 
    * @return an instance of the {@link DMR} class
    */
   @Override
   public DMR unmarshall(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      DMR value = new DMR();
      unmarshall(value, in, context);
      return value;
   }

   /**
    * {@link DMR} unmarshalling method (Inheritance handling)
    * 
    * @param value {@link DMR} class instance to fill up
    */
   protected void unmarshall(DMR value, BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      // The reads follow the write order in marshall. Swapping them would put the description text
      // into id, and the reverse.
      value.setId((String) _id.unmarshall(in, context));
      value.setDescription((String) _description.unmarshall(in, context));
      value.setStatus((DMRStatus) _status.unmarshall(in, context));
   }

   /**
    * {@link DMRMarshaller} XML writing method
    */
   public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context) {
      DMR value = DMR.class.cast(o);
      // Null attributes produce no node. The matching setter is then never called when the
      // document is read back.
      if (value.getId() != null) {
         out.startNode(Attributes.id.name());
         _id.toXml(value.getId(), out, context);
         out.endNode();
      }
      if (value.getDescription() != null) {
         out.startNode(Attributes.description.name());
         _description.toXml(value.getDescription(), out, context);
         out.endNode();
      }
      if (value.getStatus() != null) {
         out.startNode(Attributes.status.name());
         _status.toXml(value.getStatus(), out, context);
         out.endNode();
      }
   }

   /**
    * {@link DMRMarshaller} XML reading method
    * 
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return an instance of the {@link DMR} class
    */
   @Override
   public DMR fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context) {
      // Children are matched by name, so XML order is free. Any unrecognised child makes
      // attributeFromXml throw, which aborts the whole read.
      DMR value = new DMR();
      while (in.hasMoreChildren()) {
         in.moveDown();
         attributeFromXml(value, in, context);
         in.moveUp();
      }
      return value;
   }

   /**
    * {@link DMR} attribute XML reading method (Inheritance handling)
    * 
    * @param value {@link DMR} class instance to fill up
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return true if the current attribute has been read
    * @throws IllegalArgumentException if the current node is no attribute of the class
    */
   protected boolean attributeFromXml(DMR value, XmlUnmarshaller in, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name not in Attributes. That exception
         // is caught here and ends with result still false.
         attribute = Attributes.valueOf(in.getNodeName());
         switch (attribute) {
            case id:
               value.setId((String) _id.fromXml(in, context));
               result = true;
               break;
            case description:
               value.setDescription((String) _description.fromXml(in, context));
               result = true;
               break;
            case status:
               value.setStatus((DMRStatus) _status.fromXml(in, context));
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
         // Nothing to do
      }
      // There is no parent class to fall back on, so any node other than id, description or status
      // is rejected.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + in.getNodeName() + " in class DMR");
      }
      return result;
   }

}
