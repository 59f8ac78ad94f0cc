/*
 * Converts GmlIdentifier objects, made of a code space enum and a string id, to and from binary
 * and XML. Unlike the feature marshallers, it calls no superclass conversion step, so the binary
 * form is just the code space followed by the id, and XML reading recognises only those two child
 * names. The two attribute marshallers are set up in initialise and must exist before any
 * conversion.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.GmlIdentifier;
import selveria.cfmu.aixm51.iem.GmlIdentifierCodeSpace;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class GmlIdentifierMarshaller extends ClassMarshaller
{
  public static final GmlIdentifierMarshaller instance = new GmlIdentifierMarshaller(GmlIdentifier.class,
                                                                                     false,
                                                                                     false);

  public enum Attributes
    { codeSpace,
      id
    }

  public AttributeMarshaller<Attributes> _codeSpace;

  public AttributeMarshaller<Attributes> _id;

  protected GmlIdentifierMarshaller(Class<?> type,
                                    boolean isAbstract,
                                    boolean isFinal)
  {
    super((Class) type,
          isAbstract,
          isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // The code space goes through an EnumTypeMarshaller wrapping the
    // GmlIdentifierCodeSpaceMarshaller singleton; both fields stay null until initialise runs.
    _codeSpace = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(GmlIdentifierCodeSpaceMarshaller.instance));
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context)
  {

    // Throws ClassCastException if o is not a GmlIdentifier. No superclass fields are written, so
    // the stream holds codeSpace then id, the order the protected unmarshall reads back.
    final GmlIdentifier value = GmlIdentifier.class.cast(o);

    _codeSpace.marshall(value.getCodeSpace(),
                         stream,
                         context);
    _id.marshall(value.getId(),
                  stream,
                  context);
  }

  @Override
  public GmlIdentifier unmarshall(BinaryUnmarshaller<?> stream,
                                  UnmarshallingContext context)
  {
    // Creates the object and delegates to the protected overload to fill its two fields.
    final GmlIdentifier value = new GmlIdentifier();

    unmarshall(value,
               stream,
               context);

    return (value);
  }

  protected void unmarshall(final GmlIdentifier value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    // A mismatch between these reads and the writes in marshall shifts every later value in the
    // stream.
    value.setCodeSpace((GmlIdentifierCodeSpace) _codeSpace.unmarshall(stream,
                                              context));
    value.setId((String) _id.unmarshall(stream,
                                context));
  }

  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    final GmlIdentifier value = GmlIdentifier.class.cast(o);

    // Null attributes are skipped, so an identifier with neither part produces no child nodes, and
    // fromXml then returns an object with both left unset.
    if (value.getCodeSpace() != null)
    {
      stream.startNode(Attributes.codeSpace.name());
      _codeSpace.toXml(value.getCodeSpace(),
                        stream,
                        context);
      stream.endNode();
    }
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(),
                 stream,
                 context);
      stream.endNode();
    }
  }

  @Override
  public GmlIdentifier fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context)
  {
    GmlIdentifier value = new GmlIdentifier();

    // moveDown and moveUp bracket each child, so the loop tests hasMoreChildren at the
    // identifier's own level.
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

  protected boolean attributeFromXml(GmlIdentifier value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    // Only codeSpace and id can set this to true; any other node name ends in the exception below.
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // A valueOf failure is caught and leaves result false. With no superclass lookup here, the
      // exception below follows. An IllegalArgumentException thrown while reading a value inside
      // this try is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case codeSpace:
          value.setCodeSpace((GmlIdentifierCodeSpace) _codeSpace.fromXml(stream,
                                                 context));
          result = true;
          break;

        case id:
          value.setId((String) _id.fromXml(stream,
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

    if (result == false)
    {
      // An element such as gmlId under an identifier stops the read here, with a message naming
      // the node.
      throw (new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GmlIdentifier"));
    }

    return (result);
  }
}
