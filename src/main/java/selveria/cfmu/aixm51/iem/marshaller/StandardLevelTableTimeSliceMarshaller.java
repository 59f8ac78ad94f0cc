/*
 * Reads and writes StandardLevelTableTimeSlice objects, adding two fields to those of
 * FeatureTimeSliceMarshaller: a name, held as a CodeLevelTableDesignatorType, and a boolean
 * standardICAO. initialise must be called before use, because it creates the attribute marshallers
 * for both fields. In the binary form, name follows the superclass fields, and standardICAO is
 * preceded by a presence flag so that an unset value can be told apart from false. XML output
 * skips unset fields. attributeFromXml maps child element names through the Attributes enum before
 * falling back to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLevelTableDesignatorType;
import selveria.cfmu.aixm51.iem.StandardLevelTableTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class StandardLevelTableTimeSliceMarshaller extends
                                                        FeatureTimeSliceMarshaller {

   public enum Attributes {

      /**
       * toXml uses name.name() and standardICAO.name() as element names, and attributeFromXml
       * reverses them with valueOf, so these constants define the XML element names.
       */
      interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, name, standardICAO
   }

   //Singleton
   public final static
         StandardLevelTableTimeSliceMarshaller instance = new StandardLevelTableTimeSliceMarshaller(
                                                                                                         StandardLevelTableTimeSlice.class,
                                                                                                         false,
                                                                                                         true);

   protected StandardLevelTableTimeSliceMarshaller(
                                                         Class<?> type,
                                                         boolean isAbstract,
                                                         boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Set in initialise; name values pass through an enum marshaller that wraps
    * CodeLevelTableDesignatorTypeMarshaller.
    */
   public AttributeMarshaller<Attributes> _name;

   /**
    * Used for the binary value in both directions; the XML methods call
    * BooleanTypeMarshaller.instance directly instead.
    */
   public AttributeMarshaller<Attributes> _standardICAO;

   public void initialise() {
      super.initialise();

      _name = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(CodeLevelTableDesignatorTypeMarshaller.instance));

      _standardICAO = new AttributeMarshaller<Attributes>(
            BooleanTypeMarshaller.instance);
   }

   public void marshall(
                        Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context) {
      super.marshall(o, stream, context);

      StandardLevelTableTimeSlice v = StandardLevelTableTimeSlice.class.cast(o);

      _name.marshall(v.getName(), stream, context);

      // The presence flag is true when standardICAO is set. Example: a set value of false is
      // written as flag true followed by the value, while an unset value is written as a single
      // flag false.
      boolean n = !v.isStandardICAONull();
      BooleanTypeMarshaller.instance.marshallPrimitive(n, stream, context);

      if (n) {
         _standardICAO.marshall(v.getStandardICAO(), stream, context);
      }
   }

   public StandardLevelTableTimeSlice unmarshall(
                                                       BinaryUnmarshaller<?> stream,
                                                       UnmarshallingContext context) {

      StandardLevelTableTimeSlice v = new StandardLevelTableTimeSlice();

      unmarshall(v, stream, context);

      return v;
   }

   protected void unmarshall(
                             StandardLevelTableTimeSlice v,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context) {

      super.unmarshall(v, stream, context);

      v.setName((CodeLevelTableDesignatorType) _name.unmarshall(stream, context));

      // The flag must be read before the value, mirroring marshall. When the flag is false nothing
      // more is read and the setter is skipped, so the field keeps whatever a new slice starts
      // with.
      boolean n = BooleanTypeMarshaller.instance.unmarshallPrimitive(
            stream,
            context);
      if (n) {
         v.setStandardICAO(_standardICAO.unmarshallBoolean(stream, context));
      }
   }

   public void toXml(
                     Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context) {
      super.toXml(o, stream, context);

      StandardLevelTableTimeSlice v = StandardLevelTableTimeSlice.class.cast(o);

      if (v.getName() != null) {
         stream.startNode(Attributes.name.name());
         _name.toXml(v.getName(), stream, context);
         stream.endNode();
      }

      // Unlike name, the boolean is tested with isStandardICAONull rather than a null check; an
      // unset value writes no element.
      if (!v.isStandardICAONull()) {
         stream.startNode(Attributes.standardICAO.name());
         BooleanTypeMarshaller.instance.toXml(
               v.getStandardICAO(),
               false,
               stream, context);
         stream.endNode();
      }
   }

   public StandardLevelTableTimeSlice fromXml(
                                                    XmlUnmarshaller stream,
                                                    XmlUnmarshallingContext context) {

      StandardLevelTableTimeSlice v = new StandardLevelTableTimeSlice();

      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(v, stream, context);
         stream.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(
                                      StandardLevelTableTimeSlice v,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
                                                                      throws
                                                                      IllegalArgumentException {

      boolean result = false;

      Attributes a = null;
      try {
         a = Attributes.valueOf(stream.getNodeName());
         switch (a) {
         case name:
            v.setName((CodeLevelTableDesignatorType) _name.fromXml(stream, context));
            result = true;
            break;
         case standardICAO:
            // Read through fromXmlPrimitive with the same false argument that toXml passes when
            // writing.
            v.setStandardICAO(BooleanTypeMarshaller.instance.fromXmlPrimitive(
                  false,
                  stream, context));
            result = true;
            break;
         // Constants such as interpretation or gmlId pass valueOf but are read by the superclass,
         // so they end up here with result still false.
         default:
            // nothing to do
         }
      }
      catch (IllegalArgumentException e) {
         // A non-null a means the element name was recognised, so the exception came from reading
         // its value and is passed on.
         if (a != null) {
            throw e;
         }
         // not an attribute of this class: left to the superclass
      }

      // Also reached after a caught exception from valueOf.
      if (!result) {
         result = super.attributeFromXml(v, stream, context);
      }

      if (!result) {
         // Example: an element named foo is rejected by valueOf and, if the superclass also
         // returns false, yields No attribute foo in class StandardLevelTableTimeSlice.
         throw new IllegalArgumentException(
               "No attribute "
                     + stream.getNodeName()
                     + " in class StandardLevelTableTimeSlice");
      }

      return result;
   }

}
