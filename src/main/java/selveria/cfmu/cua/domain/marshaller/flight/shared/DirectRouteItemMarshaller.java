/*
 * Extends the RouteItemValueMarshaller encoding with one string field, dct, for DirectRouteItem.
 * Every path handles the superclass part first and this class's part second: binary writes and
 * reads the superclass fields before dct, and XML writes the superclass nodes before the dct node.
 * On XML input each child is first checked against this class's attribute names and then handed to
 * the superclass's attributeFromXml; if neither accepts it, an IllegalArgumentException naming
 * this class is thrown.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.DirectRouteItem;

/**
 * Marshaller for class {@link DirectRouteItem}.
 */
public class DirectRouteItemMarshaller extends RouteItemValueMarshaller {
   /**
    * List of attributes of the class.
    */
   public static enum Attributes {
      dct
   }

   public static final DirectRouteItemMarshaller instance = new DirectRouteItemMarshaller(DirectRouteItem.class, false, false);


   protected DirectRouteItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _dct;


   public void initialise() {
      super.initialise();

      // _dct is null until this line runs, so marshall and the XML methods depend on initialise
      // having been called.
      _dct = new AttributeMarshaller(StringTypeMarshaller.instance);
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The superclass fields go first, and unmarshall reads them back in the same order, so the
      // two methods must stay in step.
      super.marshall(o, stream, context);
      DirectRouteItem value = DirectRouteItem.class.cast(o);
      _dct.marshall(value.getDct(), stream, context);
   }

   public DirectRouteItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // The object is created here so that super.unmarshall fills the inherited fields on a
      // DirectRouteItem instead of a base instance.
      DirectRouteItem value = new DirectRouteItem();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DirectRouteItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      value.setDct((String) _dct.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      DirectRouteItem value = DirectRouteItem.class.cast(o);
      // When dct is null, no node is written and the superclass nodes alone make up the output.
      if (value.getDct() != null) {
         stream.startNode(Attributes.dct.name());
         _dct.toXml(value.getDct(), stream, context);
         stream.endNode();
      }
   }

   public DirectRouteItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      DirectRouteItem value = new DirectRouteItem();
      // The children may mix this class's and the superclass's attributes in any order, because
      // each node is dispatched on its own name.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();

      }
      return value;
   }

   protected boolean attributeFromXml(DirectRouteItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // A name this class does not know leaves attribute null, and the exception is swallowed
         // so the superclass can try the node below.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case dct:
               value.setDct((String) _dct.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // Attribute is not accepted by that class
      }
      if (!result) {
         // Example: a node named after a superclass attribute fails valueOf here, result stays
         // false, and super.attributeFromXml reads it instead.
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DirectRouteItem");
      }
      return result;
   }
}
