package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.DMR;
import selveria.cfmu.cua.domain.env.process.DMRSignature;

/**
 * Binary and XML marshaller of the {@link DMRSignature} class
 **/
public class DMRSignatureMarshaller extends ClassMarshaller {

   /**
    * {@link DMRSignatureMarshaller} singleton instance
    */
   public static final DMRSignatureMarshaller instance = new DMRSignatureMarshaller(DMRSignature.class, false, false);

   /**
    * Attributes of the {@link DMRSignature} class to be marshalled
    */
   public enum Attributes {

      /**
       * {@link DMRSignature#getDmrId()} method related attribute
       */
      dmrId,

      /**
       * {@link DMRSignature#getData()} method related attribute
       */
      data
   }

   /**
    * {@link AttributeMarshaller} of the {@link DMRSignature#getDmrId()} attribute
    */
   public AttributeMarshaller<Attributes> _dmrId;

   /**
    * {@link AttributeMarshaller} of the {@link DMRSignature#getData()} attribute
    */
   public AttributeMarshaller<Attributes> _data;

   /**
    * {@link DMRSignatureMarshaller} constructor
    * 
    * @param type {@link DMRSignature} type to be marshalled
    * @param isAbstract true if the {@link DMRSignature} class is abstract
    * @param isFinal true if the {@link DMRSignature} class is final
    */
   protected DMRSignatureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * {@link DMRSignatureMarshaller} initialising method
    * 
    * @see ClassMarshaller#initialise()
    */
   @Override
   public void initialise() {
      super.initialise();
      _dmrId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // data reuses the type marshaller of DMRMarshaller, so the nested DMR is written in DMR's
      // own binary and XML layout. Any change to DMRMarshaller's field order also changes this
      // class's format.
      _data = new AttributeMarshaller<Attributes>(DMRMarshaller.instance.getTypeMarshaller());
   }

   /**
    * {@link DMRSignatureMarshaller} binary writing method
    */
   public void marshall(Object o, BinaryMarshaller<?> out, MarshallingContext context) {
      // The binary layout is dmrId followed by the whole nested DMR, with no field names.
      // unmarshall reads in exactly this order, and there are no inherited fields before them.
      DMRSignature value = DMRSignature.class.cast(o);
      _dmrId.marshall(value.getDmrId(), out, context);
      _data.marshall(value.getData(), out, context);
   }

   /**
    * {@link DMRSignatureMarshaller} binary reading method
    * 
    * @return an instance of the {@link DMRSignature} class
    */
   @Override
   public DMRSignature unmarshall(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      DMRSignature value = new DMRSignature();
      unmarshall(value, in, context);
      return value;
   }

   /**
    * {@link DMRSignature} unmarshalling method (Inheritance handling)
    * 
    * @param value {@link DMRSignature} class instance to fill up
    */
   protected void unmarshall(DMRSignature value, BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      // This order must stay the same as marshall: dmrId is read first, then the nested DMR.
      value.setDmrId((String) _dmrId.unmarshall(in, context));
      value.setData((DMR) _data.unmarshall(in, context));
   }

   /**
    * {@link DMRSignatureMarshaller} XML writing method
    */
   public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context) {
      DMRSignature value = DMRSignature.class.cast(o);
      // A null dmrId or data writes no node, so fromXml leaves that attribute unset.
      if (value.getDmrId() != null) {
         out.startNode(Attributes.dmrId.name());
         _dmrId.toXml(value.getDmrId(), out, context);
         out.endNode();
      }
      if (value.getData() != null) {
         out.startNode(Attributes.data.name());
         _data.toXml(value.getData(), out, context);
         out.endNode();
      }
   }

   /**
    * {@link DMRSignatureMarshaller} XML reading method
    * 
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return an instance of the {@link DMRSignature} class
    */
   @Override
   public DMRSignature fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context) {
      // Children are matched by name and may come in any order. An unknown child name throws out
      // of this loop and rejects the whole document.
      DMRSignature value = new DMRSignature();
      while (in.hasMoreChildren()) {
         in.moveDown();
         attributeFromXml(value, in, context);
         in.moveUp();
      }
      return value;
   }

   /**
    * {@link DMRSignature} attribute XML reading method (Inheritance handling)
    * 
    * @param value {@link DMRSignature} class instance to fill up
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return true if the current attribute has been read
    * @throws IllegalArgumentException if the current node is no attribute of the class
    */
   protected boolean attributeFromXml(DMRSignature value, XmlUnmarshaller in, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // An IllegalArgumentException from valueOf is caught here. The method then throws its
         // own "No attribute" exception below.
         attribute = Attributes.valueOf(in.getNodeName());
         switch (attribute) {
            case dmrId:
               value.setDmrId((String) _dmrId.fromXml(in, context));
               result = true;
               break;
            case data:
               value.setData((DMR) _data.fromXml(in, context));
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
      // With no superclass fallback, only dmrId and data are accepted.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + in.getNodeName() + " in class DMRSignature");
      }
      return result;
   }

}
