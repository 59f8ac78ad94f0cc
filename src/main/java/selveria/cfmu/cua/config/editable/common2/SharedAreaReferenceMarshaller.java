/*
 * Converts SharedAreaReference objects to and from a binary stream and XML. It adds one string
 * attribute, sharedAreaId, to what AbstractAreaMarshaller handles. Writing lets the parent emit
 * the inherited attributes before sharedAreaId, and binary reading consumes them in the same
 * order. XML reading visits each child node and sends names not handled here up to the parent,
 * failing on any name that nobody claims. initialise must run before use, because it creates the
 * _sharedAreaId marshaller.
 */
package selveria.cfmu.cua.config.editable.common2;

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

/**
 * A marshaller class for SharedAreaReference instances.
 */
public final class SharedAreaReferenceMarshaller extends AbstractAreaMarshaller {
   /**
    * The names double as XML node names. Only sharedAreaId is matched in this class; title and the
    * rest are left to the parent.
    */
   public enum Attributes {
      id,
      description,
      customisable,
      customisationPath,
      useCases,
      title,
      sharedAreaId
   }

   // API
   public final static SharedAreaReferenceMarshaller instance =
         new SharedAreaReferenceMarshaller(SharedAreaReference.class,false,true);

   // Attribute marshallers
   public AttributeMarshaller<Attributes> _sharedAreaId;

   protected SharedAreaReferenceMarshaller(final Class<?> clazz, final boolean isAbstract, final boolean isFinal) { super(clazz, isAbstract, isFinal); }

   @Override
   public void initialise() {
      super.initialise();
      // String-valued attribute marshaller; the field is null until this line runs, after the
      // parent's own setup.
      _sharedAreaId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   @Override
   public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
      // Inherited attributes go first, and the binary read expects them in that same position.
      super.marshall(value,stream,context);
      SharedAreaReference instance = SharedAreaReference.class.cast(value);
      // No presence check is made here, unlike toXml; the getter's result goes straight to the
      // attribute marshaller.
      _sharedAreaId.marshall(instance.getSharedAreaId(),stream,context);
   }

   @Override
   public SharedAreaReference unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      // Construction is split from filling so a subclass could reuse the protected overload on its
      // own instance.
      SharedAreaReference instance = new SharedAreaReference();
      unmarshall(instance,stream,context);
      return instance;
   }

   protected void unmarshall(final SharedAreaReference instance, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      super.unmarshall(instance,stream,context);
      // Read after the inherited attributes and cast to String, matching the write order in
      // marshall.
      instance.setSharedAreaId((String)_sharedAreaId.unmarshall(stream,context));
   }

   @Override
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
      super.toXml(value,stream,context);
      SharedAreaReference instance = SharedAreaReference.class.cast(value);
      // A null id produces no node, so after a round trip through XML the field keeps whatever a
      // new SharedAreaReference holds.
      if (instance.getSharedAreaId() != null) {
         stream.startNode(Attributes.sharedAreaId.name());
         _sharedAreaId.toXml(instance.getSharedAreaId(),stream,context);
         stream.endNode();
      }
   }

   @Override
   public SharedAreaReference fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      SharedAreaReference instance = new SharedAreaReference();
      // Each child is visited between moveDown and moveUp, keeping the cursor on this element
      // between nodes.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(instance,stream,context);
         stream.moveUp();
      }
      return instance;
   }

   /**
    * @return true if the attribute was handled; otherwise an IllegalArgumentException is thrown
    */
   protected boolean attributeFromXml(final SharedAreaReference instance, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      boolean attributeHandled = false;
      Attributes value = null;
      try {
         // An unknown name makes valueOf throw while value is still null; the catch uses that null
         // to let the parent try the node instead.
         value = Attributes.valueOf(stream.getNodeName());
         switch (value) {
            case sharedAreaId:
               instance.setSharedAreaId((String)_sharedAreaId.fromXml(stream,context));
               attributeHandled = true;
               break;
         }
      } catch (IllegalArgumentException e) {
         // Here value is set, so the failure came from reading or setting sharedAreaId and is
         // rethrown.
         if (value != null) {
            throw e;
         }
         /* attribute has a different name */
      }
      // Nodes not claimed here go to the parent, and if it also declines, the read stops with an
      // exception naming the node.
      if (!attributeHandled) { attributeHandled = super.attributeFromXml(instance,stream,context); }
      if (!attributeHandled) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SharedAreaReference");
      return attributeHandled;
   }
}
