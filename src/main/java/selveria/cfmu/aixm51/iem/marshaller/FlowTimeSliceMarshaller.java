/*
 * Converts FlowTimeSlice objects to and from a binary stream and an XML tree, adding four
 * attributes to what the superclass chain handles: name, id, and the downstream and upstream lists
 * of flow location elements. Each direction runs the superclass step first and then these four in
 * a fixed order, so the binary writer and reader must stay in step. The attribute marshallers are
 * fields built by initialise, which has to run before any conversion. XML reading goes child by
 * child through attributeFromXml, which passes names it does not own up the superclass chain.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlowTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class FlowTimeSliceMarshaller extends FeatureTimeSliceMarshaller
{
  /**
   * Shared singleton; the two false flags go to the superclass constructor as isAbstract and
   * isFinal. Its attribute marshallers are not built until initialise is called on it.
   */
  public static final FlowTimeSliceMarshaller instance = new FlowTimeSliceMarshaller(FlowTimeSlice.class,
                                                                                     false,
                                                                                     false);

  /**
   * Holds the inherited attribute names as well as the four handled here. An inherited name such
   * as gmlId still passes valueOf in attributeFromXml but matches no case, so it falls through to
   * the superclass.
   */
  public enum Attributes
    { interpretation,
      validTime,
      gmlId,
      featureLifetime,
      permDeltaProperties,
      name,
      id,
      downStreamFlowElements,
      upStreamFlowElements
    }

  public AttributeMarshaller<Attributes> _name;

  public AttributeMarshaller<Attributes> _id;

  public AttributeMarshaller<Attributes> _downStreamFlowElements;

  public AttributeMarshaller<Attributes> _upStreamFlowElements;

  protected FlowTimeSliceMarshaller(Class<?> type,
                                    boolean isAbstract,
                                    boolean isFinal)
  {
    super(type,
          isAbstract,
          isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // The attribute marshallers are created here rather than in the constructor, so they stay null
    // until initialise runs, and every conversion method below dereferences them.
    _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Each list attribute gets its own ListTypeMarshaller over the element type marshaller taken
    // from the FlowLocationElementMarshaller singleton.
    _downStreamFlowElements = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FlowLocationElementMarshaller.instance.getTypeMarshaller()));
    _upStreamFlowElements = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FlowLocationElementMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context)
  {
    // Inherited attributes are written first. The four below follow in the order name, id,
    // downStreamFlowElements, upStreamFlowElements, and unmarshall reads them back in that same
    // order, so reordering one side without the other misaligns the stream.
    super.marshall(o,
                   stream,
                   context);
    // Throws ClassCastException if o is not a FlowTimeSlice.
    final FlowTimeSlice value = FlowTimeSlice.class.cast(o);

    _name.marshall(value.getName(),
                    stream,
                    context);
    _id.marshall(value.getId(),
                    stream,
                    context);
    _downStreamFlowElements.marshall(value.getDownStreamFlowElements(),
                                        stream,
                                        context);
    _upStreamFlowElements.marshall(value.getUpStreamFlowElements(),
                                        stream,
                                        context);
  }

  @Override
  public FlowTimeSlice unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context)
  {
    // Creates the empty object and lets the protected overload fill it, so the superclass chain
    // populates the inherited fields on this same instance.
    final FlowTimeSlice value = new FlowTimeSlice();

    unmarshall(value,
               stream,
               context);

    return (value);
  }

  protected void unmarshall(final FlowTimeSlice value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    // Must come before the four reads below because marshall wrote the superclass part first.
    super.unmarshall(value,
                     stream,
                     context);

    value.setName((String) _name.unmarshall(stream,
                                    context));
    value.setId((String) _id.unmarshall(stream,
                                    context));
    // The casts to raw List are unchecked, so element types are not verified at this point.
    value.setDownStreamFlowElements((List) _downStreamFlowElements.unmarshall(stream,
                                                                              context));
    value.setUpStreamFlowElements((List) _upStreamFlowElements.unmarshall(stream,
                                                                              context));
  }

  @Override
  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    // The superclass writes its child nodes first. Each attribute here is wrapped in a node named
    // after its Attributes constant, and a null attribute writes no node at all, so on reading
    // that property is never set.
    super.toXml(o,
                stream,
                context);
    final FlowTimeSlice value = FlowTimeSlice.class.cast(o);

    if (value.getName() != null)
    {
      stream.startNode(FlowTimeSliceMarshaller.Attributes.name.name());
      _name.toXml(value.getName(),
                   stream,
                   context);
      stream.endNode();
    }
    if (value.getId() != null)
    {
      stream.startNode(FlowTimeSliceMarshaller.Attributes.id.name());
      _id.toXml(value.getId(),
                   stream,
                   context);
      stream.endNode();
    }
    if (value.getDownStreamFlowElements() != null)
    {
      stream.startNode(FlowTimeSliceMarshaller.Attributes.downStreamFlowElements.name());
      _downStreamFlowElements.toXml(value.getDownStreamFlowElements(),
                                       stream,
                                       context);
      stream.endNode();
    }
    if (value.getUpStreamFlowElements() != null)
    {
      stream.startNode(FlowTimeSliceMarshaller.Attributes.upStreamFlowElements.name());
      _upStreamFlowElements.toXml(value.getUpStreamFlowElements(),
                                       stream,
                                       context);
      stream.endNode();
    }
  }

  @Override
  public FlowTimeSlice fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
  {
    // Builds a fresh object and visits each child node in turn. moveDown and moveUp bracket every
    // child so the stream is back at the parent before hasMoreChildren is checked again, and the
    // return value of attributeFromXml is ignored because it either returns true or throws.
    FlowTimeSlice value = new FlowTimeSlice();

    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value,
                       stream,
                       context);

      stream.moveUp();
    }

    return (value);
  }

  protected boolean attributeFromXml(FlowTimeSlice value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    boolean result = false;

    FlowTimeSliceMarshaller.Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name not in the enum. It is caught, and the
      // node is then offered to the superclass. An IllegalArgumentException raised by a nested
      // fromXml inside this try is passed on to the caller.
      attribute = FlowTimeSliceMarshaller.Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case name:
          value.setName((String) _name.fromXml(stream,
                                       context));
          result = true;
          break;

        case id:
          value.setId((String) _id.fromXml(stream,
                                       context));
          result = true;
          break;

        case downStreamFlowElements:
          value.setDownStreamFlowElements((List) _downStreamFlowElements.fromXml(stream,
                                                                                 context));
          result = true;
          break;

        case upStreamFlowElements:
          value.setUpStreamFlowElements((List) _upStreamFlowElements.fromXml(stream,
                                                                             context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
    }

    // Reached for names outside the enum and for enum names with no case here, such as
    // interpretation or validTime.
    if (result == false)
    {
      result = super.attributeFromXml(value,
                                      stream,
                                      context);
    }

    if (result == false)
    {
      // Thrown when neither this class nor the superclass chain recognises the node, so an unknown
      // XML element aborts the whole fromXml call.
      throw (new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowTimeSlice"));
    }

    return (result);
  }
}
