/*
 * Converts HeadlineNewsItemSummary objects to and from a binary stream and an XML tree;
 * HeadlineNewsItemMarshaller uses it for an item's summary. Item id and title go through the
 * string marshaller and the four times through the long marshaller. lastUpdate goes through
 * LastUpdateMarshaller, and criticality through an EnumTypeMarshaller wrapped around
 * CriticalityMarshaller. initialise must run first, because every attribute marshaller field is
 * null until then. The binary encoding follows one fixed attribute order and puts a presence flag
 * before each time, while the XML encoding writes one named child per present attribute and reads
 * them back in any order.
 */
package selveria.cfmu.headline_news.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.headline_news.iem.Criticality;
import selveria.cfmu.headline_news.iem.HeadlineNewsItemSummary;

/**
 * Class HeadlineNewsItemSummaryMarshaller implementation
 * <br><br>Marshaller for the class 'HeadlineNewsItemSummary'
 *
 * @see HeadlineNewsItemSummary
 */
public class HeadlineNewsItemSummaryMarshaller extends ClassMarshaller {

  /**
   * Shared instance; its attribute fields stay null until initialise runs on it.
   */
  public final static HeadlineNewsItemSummaryMarshaller instance =
          new HeadlineNewsItemSummaryMarshaller(HeadlineNewsItemSummary.class, false, false);

  /**
   * One marshaller per attribute. The four time fields are built in initialise, but toXml and
   * attributeFromXml write and read the times through LongTypeMarshaller.instance directly.
   */
  public AttributeMarshaller<Attributes> _itemId;
  public AttributeMarshaller<Attributes> _title;
  public AttributeMarshaller<Attributes> _startTime;
  public AttributeMarshaller<Attributes> _ongoingTime;
  public AttributeMarshaller<Attributes> _endTime;
  public AttributeMarshaller<Attributes> _publicationTime;
  public AttributeMarshaller<Attributes> _lastUpdate;
  public AttributeMarshaller<Attributes> _criticality;

  /**
   * The constant names are the XML child node names, so renaming one changes both the XML produced
   * and the XML accepted.
   */
  public enum Attributes {
    itemId,
    title,
    startTime,
    ongoingTime,
    endTime,
    publicationTime,
    lastUpdate,
    criticality,
  }

  protected HeadlineNewsItemSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Criticality is wrapped in a new EnumTypeMarshaller around the CriticalityMarshaller singleton,
   * which writes the ordinal in binary and the name in XML. Reordering the Criticality constants
   * therefore changes the meaning of stored binary values.
   */
  public void initialise() {
    super.initialise();
    _itemId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _title = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _startTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _ongoingTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _endTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _publicationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
    _criticality = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CriticalityMarshaller.instance));
  }

  /**
   * Writes itemId and title, then for each of startTime, ongoingTime, endTime and publicationTime
   * a boolean flag followed by the long only when that time is set, then lastUpdate and
   * criticality. For example, with only startTime and endTime set, the time section is true,
   * start, false, true, end, false.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    HeadlineNewsItemSummary value = HeadlineNewsItemSummary.class.cast(o);

    _itemId.marshall(value.getItemId(), stream, context);
    _title.marshall(value.getTitle(), stream, context);
    boolean notStartTime = !value.isStartTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notStartTime, stream, context);
    if(notStartTime) {
      _startTime.marshall(value.getStartTime(), stream, context);
    }
    boolean notOngoingTime = !value.isOngoingTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notOngoingTime, stream, context);
    if(notOngoingTime) {
      _ongoingTime.marshall(value.getOngoingTime(), stream, context);
    }
    boolean notEndTime = !value.isEndTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notEndTime, stream, context);
    if(notEndTime) {
      _endTime.marshall(value.getEndTime(), stream, context);
    }
    boolean notPublicationTime = !value.isPublicationTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notPublicationTime, stream, context);
    if(notPublicationTime) {
      _publicationTime.marshall(value.getPublicationTime(), stream, context);
    }
    // Unlike the four times, lastUpdate and criticality are written without a presence flag of
    // their own.
    _lastUpdate.marshall(value.getLastUpdate(), stream, context);
    _criticality.marshall(value.getCriticality(), stream, context);
  }

  public HeadlineNewsItemSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    HeadlineNewsItemSummary value = new HeadlineNewsItemSummary();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Mirrors marshall step by step. Each flag read decides whether the next long belongs to that
   * time, so any change to the write order or to flag use must be made in both methods, or later
   * fields are read from the wrong position. Times whose flag is false keep the state of the new
   * instance.
   */
  protected void unmarshall(HeadlineNewsItemSummary value, BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context) {

    value.setItemId((String) _itemId.unmarshall(stream, context));
    value.setTitle((String) _title.unmarshall(stream, context));
    boolean notStartTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(notStartTime) {
      value.setStartTime(_startTime.unmarshallLong(stream, context));
    }
    boolean notOngoingTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(notOngoingTime) {
      value.setOngoingTime(_ongoingTime.unmarshallLong(stream, context));
    }
    boolean notEndTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(notEndTime) {
      value.setEndTime(_endTime.unmarshallLong(stream, context));
    }
    boolean notPublicationTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(notPublicationTime) {
      value.setPublicationTime(_publicationTime.unmarshallLong(stream, context));
    }
    value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
    value.setCriticality((Criticality) _criticality.unmarshall(stream, context));
  }

  /**
   * Object attributes are tested for null and the long times through their is…Null checks; absent
   * attributes produce no node, so the XML may carry any subset of the eight nodes.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    HeadlineNewsItemSummary value = HeadlineNewsItemSummary.class.cast(o);

    if(value.getItemId() != null) {
      stream.startNode(Attributes.itemId.name());
      _itemId.toXml(value.getItemId(), stream, context);
      stream.endNode();
    }
    if(value.getTitle() != null) {
      stream.startNode(Attributes.title.name());
      _title.toXml(value.getTitle(), stream, context);
      stream.endNode();
    }
    if(!value.isStartTimeNull()) {
      stream.startNode(Attributes.startTime.name());
      LongTypeMarshaller.instance.toXml(value.getStartTime(), false, stream, context);
      stream.endNode();
    }
    if(!value.isOngoingTimeNull()) {
      stream.startNode(Attributes.ongoingTime.name());
      LongTypeMarshaller.instance.toXml(value.getOngoingTime(), false, stream, context);
      stream.endNode();
    }
    if(!value.isEndTimeNull()) {
      stream.startNode(Attributes.endTime.name());
      LongTypeMarshaller.instance.toXml(value.getEndTime(), false, stream, context);
      stream.endNode();
    }
    if(!value.isPublicationTimeNull()) {
      stream.startNode(Attributes.publicationTime.name());
      LongTypeMarshaller.instance.toXml(value.getPublicationTime(), false, stream, context);
      stream.endNode();
    }
    if(value.getLastUpdate() != null) {
      stream.startNode(Attributes.lastUpdate.name());
      _lastUpdate.toXml(value.getLastUpdate(), stream, context);
      stream.endNode();
    }
    if(value.getCriticality() != null) {
      stream.startNode(Attributes.criticality.name());
      _criticality.toXml(value.getCriticality(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Visits every child node, stepping into each and back out so that hasMoreChildren is always
   * asked at this level; node order does not matter.
   */
  public HeadlineNewsItemSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    HeadlineNewsItemSummary value = new HeadlineNewsItemSummary();

    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Unknown node names are caught while attribute is still null and then reported as an
   * IllegalArgumentException naming the node. An IllegalArgumentException raised while parsing a
   * known attribute's content is rethrown. A repeated node calls its setter again.
   */
  protected boolean attributeFromXml(HeadlineNewsItemSummary value, XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case itemId:
          value.setItemId((String) _itemId.fromXml(stream, context));
          result = true;
          break;
        case title:
          value.setTitle((String) _title.fromXml(stream, context));
          result = true;
          break;
        case startTime:
          value.setStartTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case ongoingTime:
          value.setOngoingTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case endTime:
          value.setEndTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case publicationTime:
          value.setPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case lastUpdate:
          value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
          result = true;
          break;
        case criticality:
          value.setCriticality((Criticality) _criticality.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Ignore
    }
    if(!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HeadlineNewsItemSummary");
    }
    return result;
  }
}
