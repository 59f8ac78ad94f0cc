package selveria.cfmu.cua.domain.marshaller.env.oc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.oc.OcRetrieveFLQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Binary and XML marshaller of the {@link OcRetrieveFLQueryParameters} class
 **/
public class OcRetrieveFLQueryParametersMarshaller extends QueryParametersMarshaller {

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} singleton instance
    */
   public static final OcRetrieveFLQueryParametersMarshaller instance = new OcRetrieveFLQueryParametersMarshaller(OcRetrieveFLQueryParameters.class, false,
         false);

   /**
    * Attributes of the {@link OcRetrieveFLQueryParameters} class to be marshalled
    */
   public enum Attributes {

      /**
       * Reference period attribute
       */
      referencePeriod,

      /**
       * {@link OcRetrieveFLQueryParameters#getBusinessId()} method related attribute
       */
      businessId
   }

   /**
    * {@link AttributeMarshaller} of the {@link OcRetrieveFLQueryParameters#getBusinessId()} attribute
    */
   public AttributeMarshaller<Attributes> _businessId;

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} constructor
    * 
    * @param type {@link OcRetrieveFLQueryParameters} type to be marshalled
    * @param isAbstract true if the {@link OcRetrieveFLQueryParameters} class is abstract
    * @param isFinal true if the {@link OcRetrieveFLQueryParameters} class is final
    */
   protected OcRetrieveFLQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} initialising method
    */
   @Override
   public void initialise() {
      // Inherited attribute marshallers are prepared first. _businessId stays null until this
      // runs, and any marshall or toXml call made earlier fails on it.
      super.initialise();
      _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} binary writing method
    * 
    * @see QueryParametersMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
    */
   @Override
   public void marshall(Object o, BinaryMarshaller<?> out, MarshallingContext context) {
      // The binary record has no field names: inherited fields come first, then businessId.
      // unmarshall must read them back in the same order, and adding a field anywhere but the end
      // shifts every later value.
      super.marshall(o, out, context);
      OcRetrieveFLQueryParameters value = OcRetrieveFLQueryParameters.class.cast(o);
      _businessId.marshall(value.getBusinessId(), out, context);
   }

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} binary reading method
    * 
    * @see QueryParametersMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
    * 
    * @return an instance of the {@link OcRetrieveFLQueryParameters} class
    */
   @Override
   public OcRetrieveFLQueryParameters unmarshall(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      OcRetrieveFLQueryParameters value = new OcRetrieveFLQueryParameters();
      unmarshall(value, in, context);
      return value;
   }

   /**
    * {@link OcRetrieveFLQueryParameters} unmarshalling method (Inheritance handling)
    * 
    * @param value {@link OcRetrieveFLQueryParameters} class instance to fill up
    */
   protected void unmarshall(OcRetrieveFLQueryParameters value, BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      // The superclass consumes its fields before businessId is read, matching the write order in
      // marshall.
      super.unmarshall(value, in, context);
      value.setBusinessId((String) _businessId.unmarshall(in, context));
   }

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} XML writing method
    * 
    * @see QueryParametersMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
    */
   @Override
   public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context) {
      super.toXml(o, out, context);
      OcRetrieveFLQueryParameters value = OcRetrieveFLQueryParameters.class.cast(o);
      // A null businessId writes no node, so reading the document back never calls setBusinessId.
      if (value.getBusinessId() != null) {
         out.startNode(Attributes.businessId.name());
         _businessId.toXml(value.getBusinessId(), out, context);
         out.endNode();
      }
   }

   /**
    * {@link OcRetrieveFLQueryParametersMarshaller} XML reading method
    * 
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return an instance of the {@link OcRetrieveFLQueryParameters} class
    */
   @Override
   public OcRetrieveFLQueryParameters fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context) {
      // There is no super.fromXml call. Inherited children are handled one node at a time by the
      // fallback in attributeFromXml, and XML child order is free.
      OcRetrieveFLQueryParameters value = new OcRetrieveFLQueryParameters();
      while (in.hasMoreChildren()) {
         in.moveDown();
         attributeFromXml(value, in, context);
         in.moveUp();
      }
      return value;
   }

   /**
    * {@link OcRetrieveFLQueryParameters} attribute XML reading method (Inheritance handling)
    * 
    * @param value {@link OcRetrieveFLQueryParameters} class instance to fill up
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return true if the current attribute has been read
    * @throws IllegalArgumentException if the current node is no attribute of the class
    */
   protected boolean attributeFromXml(OcRetrieveFLQueryParameters value, XmlUnmarshaller in, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // A name outside Attributes makes valueOf throw IllegalArgumentException. That exception
         // is swallowed so the superclass gets the node.
         attribute = Attributes.valueOf(in.getNodeName());
         switch (attribute) {
            case businessId:
               value.setBusinessId((String) _businessId.fromXml(in, context));
               result = true;
               break;
            // referencePeriod is listed in the enum but is read only by the superclass.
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
      if (!result) {
         // Try super attributes...
         result = super.attributeFromXml(value, in, context);
      }
      // The exception propagates out of fromXml, so one unknown child rejects the whole document.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + in.getNodeName() + " in class OcRetrieveFLQueryParameters");
      }
      return result;
   }

}
