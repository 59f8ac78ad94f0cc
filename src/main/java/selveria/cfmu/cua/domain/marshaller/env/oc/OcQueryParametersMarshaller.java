package selveria.cfmu.cua.domain.marshaller.env.oc;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.oc.OcQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Binary and XML marshaller of the {@link OcQueryParameters} class
 **/
public class OcQueryParametersMarshaller extends QueryParametersMarshaller {

   /**
    * {@link OcQueryParametersMarshaller} singleton instance
    */
   public static final OcQueryParametersMarshaller instance = new OcQueryParametersMarshaller(OcQueryParameters.class, false, false);

   /**
    * Attributes of the {@link OcQueryParameters} class to be marshalled
    */
   public enum Attributes {

      /**
       * Reference period attribute
       */
      referencePeriod,

      /**
       * {@link OcQueryParameters#getCfmuIdPattern()} method related attribute
       */
      cfmuIdPattern,

      /**
       * {@link OcQueryParameters#getPointIds()} method related attribute
       */
      pointIds
   }

   /**
    * {@link AttributeMarshaller} of the {@link OcQueryParameters#getCfmuIdPattern()} attribute
    */
   public AttributeMarshaller<Attributes> _cfmuIdPattern;

   /**
    * {@link AttributeMarshaller} of the {@link OcQueryParameters#getPointIds()} attribute
    */
   public AttributeMarshaller<Attributes> _pointIds;

   /**
    * {@link OcQueryParametersMarshaller} constructor
    * 
    * @param type {@link OcQueryParameters} type to be marshalled
    * @param isAbstract true if the {@link OcQueryParameters} class is abstract
    * @param isFinal true if the {@link OcQueryParameters} class is final
    */
   protected OcQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * {@link OcQueryParametersMarshaller} initialising method
    */
   @Override
   public void initialise() {
      // Parent attribute marshallers are set up first. The two fields below stay null until this
      // runs, so calling marshall or toXml before initialise fails on them.
      super.initialise();
      _cfmuIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // pointIds is handled as an array, and each element goes through the string marshaller.
      _pointIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
   }

   /**
    * {@link OcQueryParametersMarshaller} binary writing method
    * 
    * @see QueryParametersMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
    */
   @Override
   public void marshall(Object o, BinaryMarshaller<?> out, MarshallingContext context) {
      // The binary form is positional and carries no field names. Inherited fields come first,
      // then cfmuIdPattern, then pointIds. unmarshall must read in exactly this order, and
      // reordering or inserting a field breaks decoding of data already written.
      super.marshall(o, out, context);
      OcQueryParameters value = OcQueryParameters.class.cast(o);
      _cfmuIdPattern.marshall(value.getCfmuIdPattern(), out, context);
      _pointIds.marshall(value.getPointIds(), out, context);
   }

   /**
    * {@link OcQueryParametersMarshaller} binary reading method
    * 
    * @see QueryParametersMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
    * 
    * @return an instance of the {@link OcQueryParameters} class
    */
   @Override
   public OcQueryParameters unmarshall(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      OcQueryParameters value = new OcQueryParameters();
      unmarshall(value, in, context);
      return value;
   }

   /**
    * {@link OcQueryParameters} unmarshalling method (Inheritance handling)
    * 
    * @param value {@link OcQueryParameters} class instance to fill up
    */
   protected void unmarshall(OcQueryParameters value, BinaryUnmarshaller<?> in, UnmarshallingContext context) {
      // This mirrors marshall: inherited fields are read before the two own fields, in the same
      // order they were written.
      super.unmarshall(value, in, context);
      value.setCfmuIdPattern((String) _cfmuIdPattern.unmarshall(in, context));
      // The array marshaller's result is cast straight to String[]. The repeated cast has the same
      // effect as a single one.
      value.setPointIds((String[]) (String[]) _pointIds.unmarshall(in, context));
   }

   /**
    * {@link OcQueryParametersMarshaller} XML writing method
    * 
    * @see QueryParametersMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
    */
   @Override
   public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context) {
      super.toXml(o, out, context);
      OcQueryParameters value = OcQueryParameters.class.cast(o);
      // A null attribute produces no node at all. fromXml then never calls its setter, so a
      // read-back object keeps whatever its constructor set.
      if (value.getCfmuIdPattern() != null) {
         out.startNode(Attributes.cfmuIdPattern.name());
         _cfmuIdPattern.toXml(value.getCfmuIdPattern(), out, context);
         out.endNode();
      }
      if (value.getPointIds() != null) {
         out.startNode(Attributes.pointIds.name());
         _pointIds.toXml(value.getPointIds(), out, context);
         out.endNode();
      }
   }

   /**
    * {@link OcQueryParametersMarshaller} XML reading method
    * 
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return an instance of the {@link OcQueryParameters} class
    */
   @Override
   public OcQueryParameters fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context) {
      // super.fromXml is not called. Inherited attributes such as referencePeriod are reached only
      // through the fallback in attributeFromXml. XML children may arrive in any order, unlike the
      // binary form.
      OcQueryParameters value = new OcQueryParameters();
      while (in.hasMoreChildren()) {
         in.moveDown();
         attributeFromXml(value, in, context);
         in.moveUp();
      }
      return value;
   }

   /**
    * {@link OcQueryParameters} attribute XML reading method (Inheritance handling)
    * 
    * @param value {@link OcQueryParameters} class instance to fill up
    * @param in {@link XmlUnmarshaller} XML input stream
    * 
    * @return true if the current attribute has been read
    * @throws IllegalArgumentException if the current node is no attribute of the class
    */
   protected boolean attributeFromXml(OcQueryParameters value, XmlUnmarshaller in, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name outside Attributes, and the catch
         // below lets the superclass try the node instead.
         attribute = Attributes.valueOf(in.getNodeName());
         switch (attribute) {
            case cfmuIdPattern:
               value.setCfmuIdPattern((String) _cfmuIdPattern.fromXml(in, context));
               result = true;
               break;
            case pointIds:
               value.setPointIds((String[]) (String[]) _pointIds.fromXml(in, context));
               result = true;
               break;
            // referencePeriod is in the enum but lands here, which leaves it to the superclass.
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
      // A node that neither this class nor its parents recognise aborts the whole fromXml call,
      // because the loop there does not catch.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + in.getNodeName() + " in class OcQueryParameters");
      }
      return result;
   }

}
