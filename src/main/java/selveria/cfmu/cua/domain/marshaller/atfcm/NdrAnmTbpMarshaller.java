/*
 * Converts NdrAnmTbp replies to and from binary and XML, adding five attributes after the
 * ReplyMarshaller part: three optional ints (planNumId, anmSeqNr, highestRegulation), a DateAndHms
 * modifiedDate and an array of AnmTbpReply. The binary form is positional, so marshall and
 * unmarshall handle the superclass part first and then the five attributes in the same order, with
 * each optional int preceded by a boolean presence flag. All attribute marshallers are assigned in
 * initialise, which has to run before any conversion. XML output leaves out unset values, and
 * fromXml maps each child node back through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AnmTbpReply;
import selveria.cfmu.cua.domain.atfcm.NdrAnmTbp;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class NdrAnmTbpMarshaller extends ReplyMarshaller
{
    public static final NdrAnmTbpMarshaller instance = new NdrAnmTbpMarshaller(NdrAnmTbp.class, false, false);

    public AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > _planNumId;

    public AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > _modifiedDate;

    public AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > _anmSeqNr;

    public AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > _highestRegulation;

    public AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > _replies;

    public enum Attributes
    {
        timeStamp,error,planNumId,modifiedDate,anmSeqNr,highestRegulation,replies
    }

    protected NdrAnmTbpMarshaller(Class <?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _planNumId = new AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > (IntTypeMarshaller.instance);
        // The date and reply attributes reuse the type marshallers exposed by DateAndHmsMarshaller
        // and AnmTbpReplyMarshaller, so their encoding here follows those classes.
        _modifiedDate = new AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > (DateAndHmsMarshaller.instance.getTypeMarshaller());
        _anmSeqNr = new AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > (IntTypeMarshaller.instance);
        _highestRegulation = new AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > (IntTypeMarshaller.instance);
        _replies = new AttributeMarshaller < NdrAnmTbpMarshaller.Attributes > (new ArrayTypeMarshaller(AnmTbpReplyMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        NdrAnmTbp value = NdrAnmTbp.class.cast(o);
                // Presence comes from isPlanNumIdNull rather than from the value. For an unset
                // planNumId the stream gets only false. For a planNumId of 42 it gets true
                // followed by 42.
                boolean notNull = !value.isPlanNumIdNull();
                BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
                if (notNull) _planNumId.marshall(value.getPlanNumId(), stream, context);
            // modifiedDate and replies get no flag here, and their encoding is left entirely to
            // the attribute marshaller.
            _modifiedDate.marshall(value.getModifiedDate(), stream, context);
                boolean notNull1 = !value.isAnmSeqNrNull();
                BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
                if (notNull1) _anmSeqNr.marshall(value.getAnmSeqNr(), stream, context);
                boolean notNull2 = !value.isHighestRegulationNull();
                BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
                if (notNull2) _highestRegulation.marshall(value.getHighestRegulation(), stream, context);
        _replies.marshall(value.getReplies(), stream, context);
    }

    @Override
    public NdrAnmTbp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        NdrAnmTbp value = new NdrAnmTbp();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdrAnmTbp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
                
                // Reads the flag written by marshall. When it is false the int was never written,
                // so nothing more is read and setPlanNumId is not called, which leaves the field
                // as a new NdrAnmTbp has it.
                boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                if (notNull) value.setPlanNumId(_planNumId.unmarshallInt(stream, context));
        // This read has to stay between the planNumId and anmSeqNr blocks to match the write
        // order. Any reordering would shift every later field in the stream.
        value.setModifiedDate((DateAndHms) _modifiedDate.unmarshall(stream, context));
                
                boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                if (notNull1) value.setAnmSeqNr(_anmSeqNr.unmarshallInt(stream, context));
                
                boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                if (notNull2) value.setHighestRegulation(_highestRegulation.unmarshallInt(stream, context));
        // The cast has to match the element type of the array marshaller built in initialise.
        value.setReplies((AnmTbpReply[]) _replies.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        NdrAnmTbp value = NdrAnmTbp.class.cast(o);
                // The three int attributes are written through IntTypeMarshaller directly, not
                // through their AttributeMarshaller fields, and only when set, so an unset int
                // produces no node.
                if (!value.isPlanNumIdNull()) {
                    stream.startNode(Attributes.planNumId.name());
                    IntTypeMarshaller.instance.toXml(value.getPlanNumId(), false, stream, context);
                    stream.endNode();
                }
                if (value.getModifiedDate() != null) {
                    stream.startNode(Attributes.modifiedDate.name());
                    _modifiedDate.toXml(value.getModifiedDate(), stream, context);
                    stream.endNode();
                }
                if (!value.isAnmSeqNrNull()) {
                    stream.startNode(Attributes.anmSeqNr.name());
                    IntTypeMarshaller.instance.toXml(value.getAnmSeqNr(), false, stream, context);
                    stream.endNode();
                }
                if (!value.isHighestRegulationNull()) {
                    stream.startNode(Attributes.highestRegulation.name());
                    IntTypeMarshaller.instance.toXml(value.getHighestRegulation(), false, stream, context);
                    stream.endNode();
                }
        // A null replies array likewise writes no node, so after a round trip through XML the
        // field stays unset.
        if (value.getReplies() != null) {
            stream.startNode(Attributes.replies.name());
            _replies.toXml(value.getReplies(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NdrAnmTbp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        NdrAnmTbp value = new NdrAnmTbp();
        // Each child is entered and left in pairs, and attributeFromXml throws for any name that
        // neither this class nor the superclass accepts, so one unknown child aborts the whole
        // read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdrAnmTbp value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Names outside the enum throw IllegalArgumentException here. The catch turns
            // that into a try of the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            // Each int case parses the node with the same false argument that toXml uses when
            // writing it.
            case planNumId:
                value.setPlanNumId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case modifiedDate:
                value.setModifiedDate((DateAndHms) _modifiedDate.fromXml(stream, context));
                result = true;
                break;
            case anmSeqNr:
                value.setAnmSeqNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case highestRegulation:
                value.setHighestRegulation(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case replies:
                value.setReplies((AnmTbpReply[]) _replies.fromXml(stream, context));
                result = true;
                break;
            // timeStamp and error land here, so result stays false and the superclass reads them.
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the failure came from parsing the
            // value, so it is rethrown instead of being retried as a superclass name.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) result = super.attributeFromXml(value, stream, context);
        // Reached only when neither this class nor the superclass recognises the node name. The
        // message names NdrAnmTbp so the level that rejected it is visible.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdrAnmTbp");
        return result;
    }

}
