/*
 * Converts MiscellaneousText objects to and from a binary stream and XML. It adds one attribute,
 * value, on top of the attributes handled by MiscellaneousItemMarshaller. On writing, the parent
 * handles the inherited attributes first and then value goes through the _value attribute
 * marshaller, which initialise must create before any other call. Reading XML walks the child
 * nodes one at a time and passes each to the most specific handler, which falls back to the parent
 * for names it does not own.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * A marshaller class for MiscellaneousText instances.
 */
public final class MiscellaneousTextMarshaller extends MiscellaneousItemMarshaller {
   /**
    * Lists every attribute name, inherited ones included. The constant names double as XML node
    * names through name() and valueOf, so renaming a constant changes which XML is written and
    * accepted.
    */
   public enum Attributes {
      id,
      description,
      customisable,
      customisationPath,
      useCases,
      value
   }

   // API
   public final static MiscellaneousTextMarshaller instance =
         new MiscellaneousTextMarshaller(MiscellaneousText.class,false,true);

   // Attribute marshallers
   public AttributeMarshaller<Attributes> _value;

   /**
    * The flags pass through to the parent; the shared instance is built with isAbstract false and
    * isFinal true, matching this final class.
    */
   protected MiscellaneousTextMarshaller(final Class<?> clazz, final boolean isAbstract, final boolean isFinal) { super(clazz, isAbstract, isFinal); }

   @Override
   public void initialise() {
      // Parent attribute marshallers are created before this class's own.
      super.initialise();
      // _value stays null until this runs, and the value is delegated to the type marshaller that
      // TextMarshaller exposes.
      _value = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
   }

   @Override
   public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
      // Inherited attributes are written first and unmarshall reads them back first, so the two
      // sequences must change together or the stream is read out of step.
      super.marshall(value,stream,context);
      MiscellaneousText instance = MiscellaneousText.class.cast(value);
      // Unlike toXml, no presence check is made here; whatever getValue returns is handed to the
      // attribute marshaller.
      _value.marshall(instance.getValue(),stream,context);
   }

   @Override
   public MiscellaneousText unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      // Creating the object here and filling it in the protected overload lets a subclass fill its
      // own instance with the same steps.
      MiscellaneousText instance = new MiscellaneousText();
      unmarshall(instance,stream,context);
      return instance;
   }

   protected void unmarshall(final MiscellaneousText instance, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      super.unmarshall(instance,stream,context);
      // Read after the inherited attributes, mirroring the order in marshall.
      instance.setValue((Text)_value.unmarshall(stream,context));
   }

   @Override
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
      super.toXml(value,stream,context);
      MiscellaneousText instance = MiscellaneousText.class.cast(value);
      // A null value writes no node at all, and on reading the missing node leaves the field as
      // the new instance has it.
      if (instance.getValue() != null) {
         stream.startNode(Attributes.value.name());
         _value.toXml(instance.getValue(),stream,context);
         stream.endNode();
      }
   }

   @Override
   public MiscellaneousText fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      MiscellaneousText instance = new MiscellaneousText();
      // Each moveDown is paired with a moveUp so the cursor returns to this element's level; a
      // child that no handler claims throws and ends the whole read.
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
   protected boolean attributeFromXml(final MiscellaneousText instance, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      boolean attributeHandled = false;
      Attributes value = null;
      try {
         // valueOf throws IllegalArgumentException for a name outside the enum. Value then stays
         // null, which is how the catch tells that case apart from a failure while reading a known
         // attribute.
         value = Attributes.valueOf(stream.getNodeName());
         switch (value) {
            // Only value is handled at this level; other enum names such as id fall through with
            // attributeHandled still false.
            case value:
               instance.setValue((Text)_value.fromXml(stream,context));
               attributeHandled = true;
               break;
         }
      } catch (IllegalArgumentException e) {
         // A non-null value means the exception came from reading or setting a known attribute, so
         // it is passed on rather than swallowed.
         if (value != null) {
            throw e;
         }
         /* attribute has a different name */
      }
      // The parent gets every node not handled here; if it declines too, the exception names the
      // node and class, so this method never returns false.
      if (!attributeHandled) { attributeHandled = super.attributeFromXml(instance,stream,context); }
      if (!attributeHandled) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousText");
      return attributeHandled;
   }
}
