/*
 * Reads and writes a ColourColumn in binary and XML. The superclass handles the inherited column
 * attributes first, and this class then adds one sorting strategy attribute, encoded through
 * ColourSortingStrategyMarshaller. The shared instance needs initialise called before any binary
 * or XML write, because _sortingStrategy stays null until then. Binary reading must take fields in
 * exactly the order marshall writes them. XML reading takes child nodes in any order and routes
 * each one by name.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ColourColumnMarshaller
extends SortableColumnMarshaller
{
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
    sortingStrategy
  }

  public static final ColourColumnMarshaller instance = new ColourColumnMarshaller(ColourColumn.class, false, false);

  public AttributeMarshaller<Attributes> _sortingStrategy;


  protected ColourColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    _sortingStrategy = new AttributeMarshaller<ColourColumnMarshaller.Attributes>(
      new EnumTypeMarshaller(ColourSortingStrategyMarshaller.instance));
  }


  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Superclass fields go first on the wire and are read back first by unmarshall, so swapping
    // the order on either side misaligns every later field.
    super.marshall(o, stream, context);

    final ColourColumn value = ColourColumn.class.cast(o);

    // No presence flag comes before the strategy, unlike the XML output, which drops the node
    // entirely when the strategy is null.
    _sortingStrategy.marshall(value.getSortingStrategy(), stream, context);
  }

  @Override
  public ColourColumn unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The column is created here and filled through the protected overload, so a subclass can run
    // the same filling steps on its own instance.
    final ColourColumn value = new ColourColumn();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(ColourColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    value.setSortingStrategy((ColourSortingStrategy)_sortingStrategy.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    final ColourColumn value = ColourColumn.class.cast(o);

    if (value.getSortingStrategy() != null)
    {
      stream.startNode(Attributes.sortingStrategy.name());
      _sortingStrategy.toXml(value.getSortingStrategy(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ColourColumn fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final ColourColumn value = new ColourColumn();

    // Each child is handled with the cursor moved onto it and back, so attributeFromXml sees one
    // node at a time.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(ColourColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // A name outside Attributes makes valueOf throw, and the catch lets the superclass try that
      // name. A bad strategy value's IllegalArgumentException is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());

      // Names such as header are valid constants but fall to default, which leaves result false so
      // the superclass reads them.
      switch (attribute)
      {
        case sortingStrategy:
          value.setSortingStrategy((ColourSortingStrategy)_sortingStrategy.fromXml(stream, context));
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

    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result)
    {
      // For example, a node named foo makes valueOf fail and the catch swallows that error. If the
      // superclass then also returns false, this throws No attribute foo in class ColourColumn.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ColourColumn");
    }

    return result;
  }
}
