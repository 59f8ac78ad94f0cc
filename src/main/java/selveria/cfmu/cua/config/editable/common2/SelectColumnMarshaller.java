/*
 * Converts SelectColumn objects to and from a binary stream and XML using only the attributes
 * handled by SortableColumnMarshaller; it adds none of its own. Every method defers to the parent.
 * The only differences are that new objects are created as SelectColumn and that the error for an
 * unknown XML node names SelectColumn. The class and its shared instance are both marked
 * non-final.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * A marshaller class for SelectColumn instances.
 */
public class SelectColumnMarshaller extends SortableColumnMarshaller {
   /**
    * Same names as the parent enum; nothing in this class reads these constants.
    */
   public enum Attributes {
      id,
      description,
      customisable,
      customisationPath,
      useCases,
      hidden,
      header,
      sortingConfigurable,
      sortable,
      initialSortingLevel,
      initialSortingDirection
   }

   // API
   public final static SelectColumnMarshaller instance =
         new SelectColumnMarshaller(SelectColumn.class,false,false);

   protected SelectColumnMarshaller(final Class<?> clazz, final boolean isAbstract, final boolean isFinal) { super(clazz, isAbstract, isFinal); }

   @Override
   public void initialise() {
      super.initialise();
   }

   @Override
   public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
      super.marshall(value,stream,context);
   }

   @Override
   public SelectColumn unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      // Builds a SelectColumn and fills it through the protected overload, which hands the
      // inherited fields to the parent in stream order.
      SelectColumn instance = new SelectColumn();
      unmarshall(instance,stream,context);
      return instance;
   }

   protected void unmarshall(final SelectColumn instance, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      super.unmarshall(instance,stream,context);
   }

   @Override
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
      super.toXml(value,stream,context);
   }

   @Override
   public SelectColumn fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      // Because instance is declared as SelectColumn, the call below resolves to this class's
      // attributeFromXml overload rather than the parent's.
      SelectColumn instance = new SelectColumn();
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
   protected boolean attributeFromXml(final SelectColumn instance, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      boolean attributeHandled = false;
      // attributeHandled is always false here, so every node goes to the parent; only the
      // exception text below is specific to this class.
      if (!attributeHandled) { attributeHandled = super.attributeFromXml(instance,stream,context); }
      if (!attributeHandled) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectColumn");
      return attributeHandled;
   }
}
