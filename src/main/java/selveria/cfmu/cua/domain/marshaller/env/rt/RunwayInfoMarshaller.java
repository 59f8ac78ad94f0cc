/*
 * Converts RunwayInfo, an id string plus an optional connected flag, to and from a binary stream
 * and XML. Apart from initialise, it calls no superclass method, so the binary form is just the
 * id, a presence flag and, when set, the boolean, read back in that same order. In XML each set
 * attribute becomes a child element named after its Attributes constant, and fromXml dispatches
 * children by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.RunwayInfo;

public class RunwayInfoMarshaller extends ClassMarshaller {

   /**
    * Shared instance; initialise creates its two attribute marshallers.
    */
   public static final RunwayInfoMarshaller instance = new RunwayInfoMarshaller(RunwayInfo.class, false, false);

   /**
    * The RunwayInfo Attributes symbolic names 
    */
   public enum Attributes {
      id,
      connected
   }

   public AttributeMarshaller<Attributes> _id;
   public AttributeMarshaller<Attributes> _connected;

   protected RunwayInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _connected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
   }

   /**
    * Writes the id first, then a presence flag for connected, so an unset value costs one flag and
    * no boolean.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

      RunwayInfo value = RunwayInfo.class.cast(object);
      _id.marshall(value.getId(), stream, context);
      boolean connectedNotNull =!value.isConnectedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(connectedNotNull, stream, context);
      if (connectedNotNull) {
               _connected.marshall(value.getConnected(), stream, context);
      }
   }
   public RunwayInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

      // A new object is filled through the protected overload, which reads the same id, flag,
      // boolean sequence that marshall writes.
      RunwayInfo value = new RunwayInfo();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(RunwayInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setId((String) _id.unmarshall(stream, context));
      boolean connectedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // The setter runs only when the flag says a value follows; otherwise connected stays as a
      // new RunwayInfo has it.
      if (connectedNotNull) {
               value.setConnected(_connected.unmarshallBoolean(stream, context));
      }
   }
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

      RunwayInfo value = RunwayInfo.class.cast(object);
      // A null id or unset connected produces no element at all.
      if (value.getId() != null) {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
      if (!value.isConnectedNull()) {
         stream.startNode(Attributes.connected.name());
         BooleanTypeMarshaller.instance.toXml(value.getConnected(), false, stream, context);
         stream.endNode();
      }
   }

   public RunwayInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      RunwayInfo value = new RunwayInfo();
      // Visits each child element, keeping moveDown and moveUp paired so the cursor returns to
      // this node before the next check.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(RunwayInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean ok = false;
      Attributes attribute = null;
      try {
         // An unknown name makes valueOf throw with attribute still null, which the catch below
         // swallows.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
           case id:
            {
              value.setId((String) _id.fromXml(stream, context));
              ok = true;
              break;
            }
           case connected:
            {
              value.setConnected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
              ok = true;
              break;
            }
         }
      } catch (IllegalArgumentException e) {
         // With attribute set, the exception came from reading the value and is rethrown.
         if (attribute != null) {
            throw e;
         }
         // It's ok, not one of the Attribute value
      }
      // There is no superclass fallback here, so any element other than id or connected fails
      // immediately.
      if (!ok) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayInfo");
      }
      return ok;
   }


}
