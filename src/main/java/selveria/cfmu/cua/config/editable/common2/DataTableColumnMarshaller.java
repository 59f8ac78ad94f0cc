/*
 * Reads and writes a DataTableColumn: the superclass handles the inherited column attributes, and
 * this class adds two booleans, two ints and the initial sorting direction string. Binary writing
 * runs in a fixed order: superclass, sortingConfigurable, sortable, initialSortingLevel,
 * initialSortingDirection, then maximumWidthInCharacters. The protected unmarshall overload must
 * read in that same order. XML writing emits one child node per non-null attribute, and XML
 * reading routes each child by name to this class or to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class DataTableColumnMarshaller
extends AbstractColumnMarshaller
{
  /**
   * Besides this class's own names, the enum repeats names the superclass reads, such as id and
   * header. Those resolve here but reach the superclass through the default branch.
   */
  public enum Attributes
  {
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
    initialSortingDirection,
    maximumWidthInCharacters
  }

  public static final DataTableColumnMarshaller instance =
    new DataTableColumnMarshaller(DataTableColumn.class, false, false);

  /**
   * The direction field serves both formats, while the XML paths read and write the boolean and
   * int attributes through the type marshallers directly.
   */
  public AttributeMarshaller<Attributes> _sortingConfigurable;
  public AttributeMarshaller<Attributes> _sortable;
  public AttributeMarshaller<Attributes> _initialSortingLevel;
  public AttributeMarshaller<Attributes> _initialSortingDirection;
  public AttributeMarshaller<Attributes> _maximumWidthInCharacters;


  protected DataTableColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // These fields are assigned only here, after super.initialise(). A binary write before this
    // reaches a null field at the latest on the direction, which is written unconditionally.
    _sortingConfigurable = new AttributeMarshaller<DataTableColumnMarshaller.Attributes>(
      BooleanTypeMarshaller.instance);
    _sortable = new AttributeMarshaller<DataTableColumnMarshaller.Attributes>(
      BooleanTypeMarshaller.instance);
    _initialSortingLevel = new AttributeMarshaller<DataTableColumnMarshaller.Attributes>(
      IntTypeMarshaller.instance);
    _initialSortingDirection = new AttributeMarshaller<DataTableColumnMarshaller.Attributes>(
      StringTypeMarshaller.instance);
    _maximumWidthInCharacters = new AttributeMarshaller<DataTableColumnMarshaller.Attributes>(
      IntTypeMarshaller.instance);
  }


  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);

    final DataTableColumn value = DataTableColumn.class.cast(o);

    // Each nullable boolean or int is sent as a presence flag, followed by the value only when the
    // flag is true. For example, sortingConfigurable null, sortable true, level 2 and no width
    // give false, true, true, true, 2, the direction, false.
    final boolean sortingConfigurableNotNull = !value.isSortingConfigurableNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(sortingConfigurableNotNull, stream, context);

    if (sortingConfigurableNotNull)
    {
      _sortingConfigurable.marshall(value.getSortingConfigurable(), stream, context);
    }

    final boolean sortableNotNull = !value.isSortableNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(sortableNotNull, stream, context);

    if (sortableNotNull)
    {
      _sortable.marshall(value.getSortable(), stream, context);
    }

    final boolean initialSortingLevelNotNull = !value.isInitialSortingLevelNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(initialSortingLevelNotNull, stream, context);

    if (initialSortingLevelNotNull)
    {
      _initialSortingLevel.marshall(value.getInitialSortingLevel(), stream, context);
    }

    // The direction string has no presence flag. It goes straight through its AttributeMarshaller,
    // and unmarshall reads it at this same position.
    _initialSortingDirection.marshall(value.getInitialSortingDirection(), stream, context);

    final boolean maximumWidthInCharactersNotNull = !value.isMaximumWidthInCharactersNull();

    BooleanTypeMarshaller.instance.marshallPrimitive(maximumWidthInCharactersNotNull, stream, context);

    if (maximumWidthInCharactersNotNull)
    {
      _maximumWidthInCharacters.marshall(value.getMaximumWidthInCharacters(), stream, context);
    }
  }

  @Override
  public DataTableColumn unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The new column is filled through the protected overload, so a subclass can run the same
    // steps on an instance of its own type.
    final DataTableColumn value = new DataTableColumn();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(DataTableColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Superclass fields come first, matching marshall. Any change to the sequence on one side must
    // be copied to the other, or all later fields are misread.
    super.unmarshall(value, stream, context);

    final boolean sortingConfigurableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    // A false flag means no value follows and the setter is skipped, so the field keeps the
    // default that a new DataTableColumn has.
    if (sortingConfigurableNotNull)
    {
      value.setSortingConfigurable(_sortingConfigurable.unmarshallBoolean(stream, context));
    }

    final boolean sortableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (sortableNotNull)
    {
      value.setSortable(_sortable.unmarshallBoolean(stream, context));
    }

    final boolean initialSortingLevelNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (initialSortingLevelNotNull)
    {
      value.setInitialSortingLevel(_initialSortingLevel.unmarshallInt(stream, context));
    }

    value.setInitialSortingDirection((String)_initialSortingDirection.unmarshall(stream, context));

    final boolean maximumWidthInCharactersNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

    if (maximumWidthInCharactersNotNull)
    {
      value.setMaximumWidthInCharacters(_maximumWidthInCharacters.unmarshallInt(stream, context));
    }
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    final DataTableColumn value = DataTableColumn.class.cast(o);

    if (!value.isSortingConfigurableNull())
    {
      stream.startNode(Attributes.sortingConfigurable.name());

      BooleanTypeMarshaller.instance.toXml(value.getSortingConfigurable(), false, stream, context);

      stream.endNode();
    }

    if (!value.isSortableNull())
    {
      stream.startNode(Attributes.sortable.name());

      BooleanTypeMarshaller.instance.toXml(value.getSortable(), false, stream, context);

      stream.endNode();
    }

    if (!value.isInitialSortingLevelNull())
    {
      stream.startNode(Attributes.initialSortingLevel.name());

      IntTypeMarshaller.instance.toXml(value.getInitialSortingLevel(), false, stream, context);

      stream.endNode();
    }

    // The direction is tested against null directly, while the other attributes use their is-null
    // checks. Either way, a missing value writes no node.
    if (value.getInitialSortingDirection() != null)
    {
      stream.startNode(Attributes.initialSortingDirection.name());
      _initialSortingDirection.toXml(value.getInitialSortingDirection(), stream, context);
      stream.endNode();
    }

    if (!value.isMaximumWidthInCharactersNull())
    {
      stream.startNode(Attributes.maximumWidthInCharacters.name());

      IntTypeMarshaller.instance.toXml(value.getMaximumWidthInCharacters(), false, stream, context);

      stream.endNode();
    }
  }

  @Override
  public DataTableColumn fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final DataTableColumn value = new DataTableColumn();

    // A child that neither this class nor the superclass claims aborts the whole read with
    // IllegalArgumentException rather than being skipped.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DataTableColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // A name outside Attributes makes valueOf throw, and the catch lets the superclass try that
      // name. An IllegalArgumentException thrown while reading a value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());

      // For example, hidden resolves to a constant but hits default and is left for the
      // superclass. maximumWidthInCharacters is set here and never reaches the superclass.
      switch (attribute)
      {
        case sortingConfigurable:
          value.setSortingConfigurable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case sortable:
          value.setSortable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case initialSortingLevel:
          value.setInitialSortingLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case initialSortingDirection:
          value.setInitialSortingDirection((String)_initialSortingDirection.fromXml(stream, context));
          result = true;
          break;

        case maximumWidthInCharacters:
          value.setMaximumWidthInCharacters(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // OK
    }

    // The superclass is asked only when this class set nothing, either because valueOf failed or
    // because the name fell to default.
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result)
    {
      // The message names the node itself, so a child called width yields No attribute width in
      // class DataTableColumn.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DataTableColumn");
    }

    return result;
  }
}
