/*
 * Converts a DbrMCDM reply between binary and XML forms, adding four array fields to the reply
 * fields of ReplyMarshaller: measure ids, anu ids, measures and standalone flights. Each field
 * gets an attribute marshaller in initialise, which wraps an element marshaller in an
 * ArrayTypeMarshaller. These fields are null until initialise has run. marshall and unmarshall
 * walk the superclass fields and then the four arrays in one matching order. toXml writes one
 * named node per non-null array, and fromXml maps each child node back to its field through
 * attributeFromXml, deferring any name this class does not own to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.DbrMCDM;
import selveria.cfmu.cua.domain.atfcm.MCDMFlightInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureInfo;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;

public class DbrMCDMMarshaller extends ReplyMarshaller
{

  public enum Attributes
  {
    /**
     * Names here are used verbatim as XML node names. timeStamp and error reach the default branch
     * below and are read by the superclass.
     */
    timeStamp, error, measureIds, anuIds, mcdmMeasures, mcdmStandaloneFlights
  };

  public static final DbrMCDMMarshaller instance = new DbrMCDMMarshaller(DbrMCDM.class, false, false);

  public AttributeMarshaller<DbrMCDMMarshaller.Attributes> _measureIds;
  public AttributeMarshaller<DbrMCDMMarshaller.Attributes> _anuIds;
  public AttributeMarshaller<DbrMCDMMarshaller.Attributes> _mcdmMeasures;
  public AttributeMarshaller<DbrMCDMMarshaller.Attributes> _mcdmStandaloneFlights;

  protected DbrMCDMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    _measureIds = new AttributeMarshaller<DbrMCDMMarshaller.Attributes>(new ArrayTypeMarshaller(
        MeasureTypeAndIdMarshaller.instance.getTypeMarshaller()));
    // Anu ids are plain strings, so the array uses the shared StringTypeMarshaller directly. The
    // other three arrays use the type marshaller of a domain-specific element marshaller.
    _anuIds = new AttributeMarshaller<DbrMCDMMarshaller.Attributes>(new ArrayTypeMarshaller(
        StringTypeMarshaller.instance));
    _mcdmMeasures = new AttributeMarshaller<DbrMCDMMarshaller.Attributes>(new ArrayTypeMarshaller(
        MCDMMeasureInfoMarshaller.instance.getTypeMarshaller()));
    _mcdmStandaloneFlights = new AttributeMarshaller<DbrMCDMMarshaller.Attributes>(new ArrayTypeMarshaller(
        MCDMFlightInfoMarshaller.instance.getTypeMarshaller()));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The superclass fields are written before the four arrays. unmarshall reads them in the same
    // position, so both methods must keep this order.
    super.marshall(o, stream, context);

    final DbrMCDM value = DbrMCDM.class.cast(o);

    _measureIds.marshall(value.getMeasureIds(), stream, context);
    _anuIds.marshall(value.getAnuIds(), stream, context);
    _mcdmMeasures.marshall(value.getMcdmMeasures(), stream, context);
    _mcdmStandaloneFlights.marshall(value.getMcdmStandaloneFlights(), stream, context);
  }

  @Override
  public DbrMCDM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Creates the empty reply and delegates to the protected overload, which subclasses can reuse
    // on their own instances.
    final DbrMCDM value = new DbrMCDM();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(DbrMCDM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);

    // Fields are read in the exact order marshall writes them: measureIds, anuIds, mcdmMeasures,
    // mcdmStandaloneFlights. A new field must be added at the same position on both sides.
    value.setMeasureIds((MeasureTypeAndId[]) _measureIds.unmarshall(stream, context));
    value.setAnuIds((String[]) _anuIds.unmarshall(stream, context));
    value.setMcdmMeasures((MCDMMeasureInfo[]) _mcdmMeasures.unmarshall(stream, context));
    value.setMcdmStandaloneFlights((MCDMFlightInfo[]) _mcdmStandaloneFlights.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);

    final DbrMCDM value = DbrMCDM.class.cast(o);

    // Null arrays are skipped entirely, so XML input only sets the arrays whose nodes appear.
    if (null != value.getMeasureIds())
    {
      stream.startNode(Attributes.measureIds.name());
      _measureIds.toXml(value.getMeasureIds(), stream, context);
      stream.endNode();
    }

    if (null != value.getAnuIds())
    {
      stream.startNode(Attributes.anuIds.name());
      _anuIds.toXml(value.getAnuIds(), stream, context);
      stream.endNode();
    }

    if (null != value.getMcdmMeasures())
    {
      stream.startNode(Attributes.mcdmMeasures.name());
      _mcdmMeasures.toXml(value.getMcdmMeasures(), stream, context);
      stream.endNode();
    }

    if (null != value.getMcdmStandaloneFlights())
    {
      stream.startNode(Attributes.mcdmStandaloneFlights.name());
      _mcdmStandaloneFlights.toXml(value.getMcdmStandaloneFlights(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public DbrMCDM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    final DbrMCDM value = new DbrMCDM();

    // Each child node is consumed between moveDown and moveUp. The cursor therefore returns to the
    // reply node before hasMoreChildren is checked again.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(DbrMCDM value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // Set only when a case branch stores a field. If it is still false after the superclass has
    // tried, the node is rejected with an IllegalArgumentException.
    boolean result = false;

    DbrMCDMMarshaller.Attributes attribute = null;
    try
    {
      // Attributes.valueOf throws IllegalArgumentException on an unmatched name, leaving attribute
      // null. A node such as "error" matches but takes the default branch, so in both cases the
      // superclass is asked next.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case measureIds:
        value.setMeasureIds((MeasureTypeAndId[]) _measureIds.fromXml(stream, context));
        result = true;
        break;
      case anuIds:
        value.setAnuIds((String[]) _anuIds.fromXml(stream, context));
        result = true;
        break;
      case mcdmMeasures:
        value.setMcdmMeasures((MCDMMeasureInfo[]) _mcdmMeasures.fromXml(stream, context));
        result = true;
        break;
      case mcdmStandaloneFlights:
        value.setMcdmStandaloneFlights((MCDMFlightInfo[]) _mcdmStandaloneFlights.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // Once attribute is set, the exception can only have come from reading a field's content. It
      // is rethrown so that a malformed array is not reported as an unknown node.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name here; the superclass gets a chance below
    }

    if (!result)
      result = super.attributeFromXml(value, stream, context);

    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrMCDM");

    return result;
  }

}
