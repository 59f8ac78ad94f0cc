/*
 * Converts SortableColumn objects to and from a binary stream and XML. It adds four sorting
 * attributes to what AbstractColumnMarshaller handles. In the binary form, three primitive
 * attributes each carry a boolean presence flag, so an unset value can be told apart from false or
 * zero. The direction is written without a flag. XML writing omits any unset attribute, and XML
 * reading sends each child node either to this class's switch or up to the parent. The parent's
 * attributes always come first, and unmarshall must consume fields in exactly the order marshall
 * writes them.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * A marshaller class for SortableColumn instances.
 */
public class SortableColumnMarshaller extends AbstractColumnMarshaller {
   /**
    * Includes the inherited names; only the last four are handled in this class's switch.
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
   public final static SortableColumnMarshaller instance =
         new SortableColumnMarshaller(SortableColumn.class,false,false);

   // Attribute marshallers
   public AttributeMarshaller<Attributes> _sortingConfigurable;
   public AttributeMarshaller<Attributes> _sortable;
   public AttributeMarshaller<Attributes> _initialSortingLevel;
   public AttributeMarshaller<Attributes> _initialSortingDirection;

   protected SortableColumnMarshaller(final Class<?> clazz, final boolean isAbstract, final boolean isFinal) { super(clazz, isAbstract, isFinal); }

   @Override
   public void initialise() {
      // The parent's attribute marshallers are set up before the four below.
      super.initialise();
      _sortingConfigurable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _sortable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _initialSortingLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      // The direction is wrapped in an EnumTypeMarshaller around the SortingDirectionMarshaller
      // singleton, while the other three use the shared primitive type marshallers.
      _initialSortingDirection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SortingDirectionMarshaller.instance));
   }

   @Override
   public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
      super.marshall(value,stream,context);
      SortableColumn instance = SortableColumn.class.cast(value);
      // Each nullable primitive gets a presence flag, with the value following only when the flag
      // is true. Example: sortable unset and initialSortingLevel 2 writes a false flag for
      // sortable with nothing after it, then a true flag followed by the int 2.
      boolean sortingConfigurableNotNull = !instance.isSortingConfigurableNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(sortingConfigurableNotNull,stream,context);
      if (sortingConfigurableNotNull) {
         _sortingConfigurable.marshall(instance.getSortingConfigurable(),stream,context);
      }
      boolean sortableNotNull = !instance.isSortableNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(sortableNotNull,stream,context);
      if (sortableNotNull) {
         _sortable.marshall(instance.getSortable(),stream,context);
      }
      boolean initialSortingLevelNotNull = !instance.isInitialSortingLevelNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(initialSortingLevelNotNull,stream,context);
      if (initialSortingLevelNotNull) {
         _initialSortingLevel.marshall(instance.getInitialSortingLevel(),stream,context);
      }
      // The direction is written with no flag; the attribute marshaller receives whatever the
      // getter returns.
      _initialSortingDirection.marshall(instance.getInitialSortingDirection(),stream,context);
   }

   @Override
   public SortableColumn unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      SortableColumn instance = new SortableColumn();
      unmarshall(instance,stream,context);
      return instance;
   }

   protected void unmarshall(final SortableColumn instance, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      super.unmarshall(instance,stream,context);
      // Flags are read in the same order marshall wrote them; reading one out of turn would treat
      // a value as a flag.
      boolean sortingConfigurableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
      if (sortingConfigurableNotNull) {
         // When a flag is false, the setter is skipped, so the field keeps the state of the
         // freshly created SortableColumn.
         instance.setSortingConfigurable(_sortingConfigurable.unmarshallBoolean(stream,context));
      }
      boolean sortableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
      if (sortableNotNull) {
         instance.setSortable(_sortable.unmarshallBoolean(stream,context));
      }
      boolean initialSortingLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
      if (initialSortingLevelNotNull) {
         instance.setInitialSortingLevel(_initialSortingLevel.unmarshallInt(stream,context));
      }
      // Read last, without a flag, matching marshall.
      instance.setInitialSortingDirection((SortingDirection)_initialSortingDirection.unmarshall(stream,context));
   }

   @Override
   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
      super.toXml(value,stream,context);
      SortableColumn instance = SortableColumn.class.cast(value);
      // The is...Null checks decide whether a node is written at all. Unset attributes leave no
      // node, and reading simply skips their setters.
      if (!instance.isSortingConfigurableNull()) {
         stream.startNode(Attributes.sortingConfigurable.name());
         // The XML path writes the primitive through BooleanTypeMarshaller directly, not through
         // _sortingConfigurable, so the binary and XML forms use different marshallers for the
         // same field.
         BooleanTypeMarshaller.instance.toXml(instance.getSortingConfigurable(),false,stream,context);
         stream.endNode();
      }
      if (!instance.isSortableNull()) {
         stream.startNode(Attributes.sortable.name());
         BooleanTypeMarshaller.instance.toXml(instance.getSortable(),false,stream,context);
         stream.endNode();
      }
      if (!instance.isInitialSortingLevelNull()) {
         stream.startNode(Attributes.initialSortingLevel.name());
         IntTypeMarshaller.instance.toXml(instance.getInitialSortingLevel(),false,stream,context);
         stream.endNode();
      }
      // The direction uses a plain null check, because it is an object rather than a primitive
      // with a null flag.
      if (instance.getInitialSortingDirection() != null) {
         stream.startNode(Attributes.initialSortingDirection.name());
         _initialSortingDirection.toXml(instance.getInitialSortingDirection(),stream,context);
         stream.endNode();
      }
   }

   @Override
   public SortableColumn fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      SortableColumn instance = new SortableColumn();
      // Each child is handled between a moveDown and moveUp pair; an unrecognised child aborts the
      // whole read with an exception.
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
   protected boolean attributeFromXml(final SortableColumn instance, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      boolean attributeHandled = false;
      Attributes value = null;
      try {
         // A name outside the enum leaves value null, and the catch below then hands the node to
         // the parent.
         value = Attributes.valueOf(stream.getNodeName());
         switch (value) {
            // These four cases are the only names handled here; the inherited names fall through
            // with attributeHandled false.
            case sortingConfigurable:
               instance.setSortingConfigurable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
               attributeHandled = true;
               break;
            case sortable:
               instance.setSortable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
               attributeHandled = true;
               break;
            case initialSortingLevel:
               instance.setInitialSortingLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
               attributeHandled = true;
               break;
            case initialSortingDirection:
               instance.setInitialSortingDirection((SortingDirection)_initialSortingDirection.fromXml(stream,context));
               attributeHandled = true;
               break;
         }
      } catch (IllegalArgumentException e) {
         // Once value is set, any IllegalArgumentException from the readers or setters above is
         // rethrown. NumberFormatException counts too, since it is a subclass.
         if (value != null) {
            throw e;
         }
         /* attribute has a different name */
      }
      // The parent handles the remaining names, and a node claimed by neither stops the read with
      // this class's name in the message.
      if (!attributeHandled) { attributeHandled = super.attributeFromXml(instance,stream,context); }
      if (!attributeHandled) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SortableColumn");
      return attributeHandled;
   }
}
