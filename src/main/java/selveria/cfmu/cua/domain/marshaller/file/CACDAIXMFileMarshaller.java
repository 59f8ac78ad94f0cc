/*
 * Converts CACDAIXMFile objects to and from a binary stream and an XML element tree, adding six
 * fields to the File conversion. Each direction first delegates to the FileMarshaller base for the
 * inherited fields and then handles its own. The binary layout is therefore the base fields
 * followed by this class's fields in a fixed order that marshall and unmarshall must both keep.
 * The per-field converters are built in initialise and stay null until it runs, so it must be
 * called before any conversion. XML reading walks the child elements and dispatches each one by
 * name, passing names it does not handle to the base.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.file.AIXMTimeSliceKind;
import selveria.cfmu.cua.domain.file.CACDAIXMDomain;
import selveria.cfmu.cua.domain.file.CACDAIXMFile;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.file.CACDAIXMFile}.
 */
public class
  CACDAIXMFileMarshaller
  extends
    FileMarshaller
{

  public enum Attributes 
  {
    /**
     * Lists the five inherited names as well as the six own ones, so Attributes.valueOf accepts
     * "id" or "releaseTime" here; attributeFromXml then finds no matching case for them and passes
     * them on to the base class.
     */
    id, length, type, releaseTime, expirationTime, airacSequenceNumber, airacId, validity, featureType, temporality, airacValidityDate;
  }

  /**
   * Shared instance for the concrete, non-final CACDAIXMFile type.
   */
  public static final CACDAIXMFileMarshaller instance = new CACDAIXMFileMarshaller(CACDAIXMFile.class, false, false);

  public AttributeMarshaller<Attributes> _airacSequenceNumber;
  public AttributeMarshaller<Attributes> _airacId;
  public AttributeMarshaller<Attributes> _validity;
  public AttributeMarshaller<Attributes> _featureType;
  public AttributeMarshaller<Attributes> _temporality;
  public AttributeMarshaller<Attributes> _airacValidityDate;

  /**
   * Constructor.
   */
  protected CACDAIXMFileMarshaller(Class<?> type,
                                   boolean isAbstract,
                                   boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises the marshaller.
   */
  public void initialise()
  {
    // The base converters are set up first, because marshall and unmarshall below call into the
    // base before they use these fields.
    super.initialise();

    _airacSequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _airacId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _validity = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
    _featureType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CACDAIXMDomainMarshaller.instance));
    _temporality = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AIXMTimeSliceKindMarshaller.instance));
    _airacValidityDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
  }


  public void marshall(Object o, 
                       BinaryMarshaller<?>
                       stream,
                       MarshallingContext context)
  {
    super.marshall(o, stream, context);
    final CACDAIXMFile value = CACDAIXMFile.class.cast(o);
    // The sequence number has its own null test rather than a null reference, so a boolean flag is
    // written ahead of it and the reader uses that flag to know whether the number follows; a file
    // without a sequence number puts just false here and moves straight on to airacId.
    boolean notNull = !value.isAiracSequenceNumberNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _airacSequenceNumber.marshall(value.getAiracSequenceNumber(), stream, context);
    }
    // The remaining fields are written with no flag, in the order unmarshall reads them; changing
    // the order on only one side misaligns every later field.
    _airacId.marshall(value.getAiracId(), stream, context);
    _validity.marshall(value.getValidity(), stream, context);
    _featureType.marshall(value.getFeatureType(), stream, context);
    _temporality.marshall(value.getTemporality(), stream, context);
    _airacValidityDate.marshall(value.getAiracValidityDate(), stream, context);
  }


  public CACDAIXMFile unmarshall(BinaryUnmarshaller<?>
                               stream,
                               UnmarshallingContext 
                               context)
  {
    // Builds an empty object and fills it through the protected overload, so the base read and the
    // subclass read work on one instance.
    final CACDAIXMFile value = new CACDAIXMFile();
    unmarshall(value, stream, context);
    return value;
  }


  protected void unmarshall(CACDAIXMFile value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    // Reads the flag written by marshall; when it is false the setter is never called and the
    // sequence number stays in its null state.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setAiracSequenceNumber(_airacSequenceNumber.unmarshallInt(stream, context));
    }
    value.setAiracId((String) _airacId.unmarshall(stream, context));
    value.setValidity((Date) _validity.unmarshall(stream, context));
    value.setFeatureType((CACDAIXMDomain) _featureType.unmarshall(stream, context));
    value.setTemporality((AIXMTimeSliceKind) _temporality.unmarshall(stream, context));
    value.setAiracValidityDate((Date) _airacValidityDate.unmarshall(stream, context));
  }


  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    // The inherited elements are emitted first, followed by this class's fields.
    super.toXml(o, stream, context);
    final CACDAIXMFile value = CACDAIXMFile.class.cast(o);
    // Each field becomes a child element named after its Attributes constant and is left out
    // entirely when null; fromXml copes with this because it only reads the children that are
    // present.
    if (!value.isAiracSequenceNumberNull())
    {
      stream.startNode(Attributes.airacSequenceNumber.name());
      // The primitive int goes straight to IntTypeMarshaller instead of through the attribute
      // field.
      IntTypeMarshaller.instance.toXml(value.getAiracSequenceNumber(), false, stream, context);
      stream.endNode();
    }
    if (value.getAiracId() != null)
    {
      stream.startNode(Attributes.airacId.name());
      _airacId.toXml(value.getAiracId(), stream, context);
      stream.endNode();
    }
    if (value.getValidity() != null)
    {
      stream.startNode(Attributes.validity.name());
      _validity.toXml(value.getValidity(), stream, context);
      stream.endNode();
    }
    if (value.getFeatureType() != null)
    {
      stream.startNode(Attributes.featureType.name());
      _featureType.toXml(value.getFeatureType(), stream, context);
      stream.endNode();
    }
    if (value.getTemporality() != null)
    {
      stream.startNode(Attributes.temporality.name());
      _temporality.toXml(value.getTemporality(), stream, context);
      stream.endNode();
    }
    if (value.getAiracValidityDate() != null)
    {
      stream.startNode(Attributes.airacValidityDate.name());
      _airacValidityDate.toXml(value.getAiracValidityDate(), stream, context);
      stream.endNode();
    }
  }


  public CACDAIXMFile fromXml(XmlUnmarshaller 
                             stream,
                             XmlUnmarshallingContext 
                             context)
  {
    // Elements may arrive in any order, and each child overwrites only the field it names; fields
    // with no element keep the values a new CACDAIXMFile starts with.
    final CACDAIXMFile value = new CACDAIXMFile();

    
    while (stream.hasMoreChildren())
    {
      // moveDown and moveUp bracket each child so that attributeFromXml sees that child's name and
      // content; the pair must stay balanced, or later children are read at the wrong depth.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }


  protected boolean attributeFromXml(CACDAIXMFile value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    // Enum.valueOf throws IllegalArgumentException for an unknown name and leaves attribute null;
    // the catch swallows only that case, while an exception raised by a field converter after the
    // name matched is rethrown.
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case airacSequenceNumber:
          value.setAiracSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case airacId:
          value.setAiracId((String) _airacId.fromXml(stream, context));
          result = true;
          break;

        case validity:
          value.setValidity((Date) _validity.fromXml(stream, context));
          result = true;
          break;

        case featureType:
          value.setFeatureType((CACDAIXMDomain) _featureType.fromXml(stream, context));
          result = true;
          break;

        case temporality:
          value.setTemporality((AIXMTimeSliceKind) _temporality.fromXml(stream, context));
          result = true;
          break;

        case airacValidityDate:
          value.setAiracValidityDate((Date) _airacValidityDate.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }

    if (!result)
    {
      // Names not handled here, the inherited ones included, go to the FileMarshaller version;
      // "length", for example, matches a constant but no case, so the base parses it as a long,
      // and an element that neither class knows makes the base throw.
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "CACDAIXMFile");
    }

    return result;
  }




}

/**
 * END OF FILE - CACDAIXMFileMarshaller.java 
 */
