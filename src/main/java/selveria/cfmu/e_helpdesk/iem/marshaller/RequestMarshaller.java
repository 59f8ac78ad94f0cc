package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.Request;
import selveria.cfmu.e_helpdesk.iem.RequestLock;
import selveria.cfmu.e_helpdesk.iem.RequestSummary;
import selveria.cfmu.e_helpdesk.iem.Response;

import java.util.List;

/**
 * Binary layout for Request. Only ruleVersion carries a presence flag. All other fields, including
 * nested summary, locks, response and history, go straight through their attribute marshallers.
 * The unmarshall overload reads them in the same sequence.
 */
public final class RequestMarshaller extends ClassMarshaller   {
    /**
     * The instance
     */
    public static final RequestMarshaller instance = new RequestMarshaller(Request.class,false,true);

    /**
     * The attributes
     */
    public enum Attributes {
        /**
         * Names double as XML element names and as valueOf keys in attributeFromXml; renaming one
         * changes the XML format.
         */
        summary,
        submitter,
        ruleId,
        ruleVersion,
        locks,
        requestText,
        response,
        history
    }

    /**
     * The attribute marshaller
     */
    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _submitter;
    public AttributeMarshaller<Attributes> _ruleId;
    public AttributeMarshaller<Attributes> _ruleVersion;
    public AttributeMarshaller<Attributes> _locks;
    public AttributeMarshaller<Attributes> _requestText;
    public AttributeMarshaller<Attributes> _response;
    public AttributeMarshaller<Attributes> _history;

    /**
     * Create the RequestMarshaller instance
     *
     * @param type the class of instance supported by this marshaller
     * @param isAbstract if the marshaller is abstract
     * @param isFinal if the marshaller is final
     */
    protected RequestMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)   {
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialise the marshaller
    */
    public void initialise()    {
        super.initialise();
        // Nested class fields reuse the singleton marshallers of those classes, so those
        // singletons must exist when this runs.
        _summary = new AttributeMarshaller<Attributes>(RequestSummaryMarshaller.instance.getTypeMarshaller());
        _submitter = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ruleId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ruleVersion = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // locks travels as an array and is read back as RequestLock[]; history travels as a list.
        _locks = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestLockMarshaller.instance.getTypeMarshaller()));
        _requestText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _response = new AttributeMarshaller<Attributes>(ResponseMarshaller.instance.getTypeMarshaller());
        _history = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(OpLogEntryMarshaller.instance.getTypeMarshaller()));
    }

    /**
    * Marshall this class into the binary marshaller
    *
    *   @param o              the object to be marshalled
    *   @param dest           the binary marshaller
    *   @param ctxt           the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> dest, MarshallingContext ctxt)   {
        final Request v = Request.class.cast(o);
        _summary.marshall(v.getSummary(), dest, ctxt);
        _submitter.marshall(v.getSubmitter(), dest, ctxt);
        _ruleId.marshall(v.getRuleId(), dest, ctxt);
        // Wire order here: summary, submitter, ruleId, flag, ruleVersion (long), locks,
        // requestText, response, history. A change to this order must be made in unmarshall too.
        boolean marshallRuleVersion = !v.isRuleVersionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(marshallRuleVersion, dest, ctxt);
        if (marshallRuleVersion) _ruleVersion.marshall(v.getRuleVersion(), dest, ctxt);
        _locks.marshall(v.getLocks(), dest, ctxt);
        _requestText.marshall(v.getRequestText(), dest, ctxt);
        _response.marshall(v.getResponse(), dest, ctxt);
        _history.marshall(v.getHistory(), dest, ctxt);
    }

    /**
    * Unmarshall an class instance from the binary marshaller
    *
    *   @param src                  the binary marshaller
    *   @param ctxt                 the marshalling context
    *   @return                     the unmarshalled object
    */
    public Request unmarshall(BinaryUnmarshaller<?> src, UnmarshallingContext ctxt)   {
        // Creates an empty request and lets the protected overload fill it.
        final Request v = new Request();
        this.unmarshall(v,src,ctxt);
        return (Request)v;
    }

    /**
    * Unmarshall an class instance from the binary marshaller
    *
    *   @param v              the object to receive data
    *   @param src            the binary marshaller
    *   @param ctxt           the marshalling context
    */
    protected void unmarshall(Request v,BinaryUnmarshaller<?> src, UnmarshallingContext ctxt) {
        v.setSummary((RequestSummary) _summary.unmarshall(src, ctxt));
        v.setSubmitter((String) _submitter.unmarshall(src, ctxt));
        v.setRuleId((String) _ruleId.unmarshall(src, ctxt));
        // Same position as the flag in marshall. When it is false the setter is skipped and the
        // default from new Request() stays.
        boolean unmarshallRuleVersion = BooleanTypeMarshaller.instance.unmarshallPrimitive(src, ctxt);
        if (unmarshallRuleVersion) { v.setRuleVersion(_ruleVersion.unmarshallLong(src, ctxt)); }
        v.setLocks((RequestLock[]) _locks.unmarshall(src, ctxt));
        v.setRequestText((String) _requestText.unmarshall(src, ctxt));
        v.setResponse((Response) _response.unmarshall(src, ctxt));
        // Raw List cast; element type is not checked here.
        v.setHistory((List) _history.unmarshall(src, ctxt));
    }

     /**
     * Marshall this class to XML
     *
     *   @param o              the object to be marshalled
     *   @param dest           the xml marshaller
     *   @param ctxt           the marshalling context
     */
    public void     toXml(Object o, XmlMarshaller dest, XmlMarshallingContext ctxt) {
        final Request v = Request.class.cast(o);
        // XML writes only the fields that are present; absent ones produce no element at all.
        if (v.getSummary() != null) {            dest.startNode(Attributes.summary.name());
            _summary.toXml(v.getSummary(), dest, ctxt);
            dest.endNode();
        }
        if (v.getSubmitter() != null) {            dest.startNode(Attributes.submitter.name());
            _submitter.toXml(v.getSubmitter(), dest, ctxt);
            dest.endNode();
        }
        if (v.getRuleId() != null) {            dest.startNode(Attributes.ruleId.name());
            _ruleId.toXml(v.getRuleId(), dest, ctxt);
            dest.endNode();
        }
        // Primitive rule version is written directly through LongTypeMarshaller, guarded by its
        // null flag.
        if (!v.isRuleVersionNull()) {
            dest.startNode(Attributes.ruleVersion.name());
            LongTypeMarshaller.instance.toXml(v.getRuleVersion(), false, dest, ctxt);
            dest.endNode();
        }
        if (v.getLocks() != null) {            dest.startNode(Attributes.locks.name());
            _locks.toXml(v.getLocks(), dest, ctxt);
            dest.endNode();
        }
        if (v.getRequestText() != null) {            dest.startNode(Attributes.requestText.name());
            _requestText.toXml(v.getRequestText(), dest, ctxt);
            dest.endNode();
        }
        if (v.getResponse() != null) {            dest.startNode(Attributes.response.name());
            _response.toXml(v.getResponse(), dest, ctxt);
            dest.endNode();
        }
        if (v.getHistory() != null) {            dest.startNode(Attributes.history.name());
            _history.toXml(v.getHistory(), dest, ctxt);
            dest.endNode();
        }
    }

    /**
     * Unmarshall an class instance from XML
     *
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     */
    public Request     fromXml(XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        final Request v = new Request();
        // Children are applied one by one in document order. A repeated child name overwrites the
        // earlier value.
        while (src.hasMoreChildren())   {
            src.moveDown();
            attributeFromXml(v,src,ctxt);
            src.moveUp();
        }
        return v;
    }

    /**
     * Unmarshall an attribute from XML node
     *
     *   @param v             the object to receive data
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     *   @return              if the name was recognised
     */
    protected boolean attributeFromXml(Request v,XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        boolean result = false;
        Attributes attr = null;
        try  {
            // Unknown names make valueOf throw; that exception is turned into the error below. An
            // IllegalArgumentException from a field parser is passed on to the caller.
            attr = Attributes.valueOf(src.getNodeName());
            switch(attr) {
                case summary: v.setSummary((RequestSummary) _summary.fromXml(src, ctxt));
                result = true;
                break;
                case submitter: v.setSubmitter((String) _submitter.fromXml(src, ctxt));
                result = true;
                break;
                case ruleId: v.setRuleId((String) _ruleId.fromXml(src, ctxt));
                result = true;
                break;
                case ruleVersion: v.setRuleVersion(LongTypeMarshaller.instance.fromXmlPrimitive(false, src, ctxt));
                result = true;
                break;
                case locks: v.setLocks((RequestLock[]) _locks.fromXml(src, ctxt));
                result = true;
                break;
                case requestText: v.setRequestText((String) _requestText.fromXml(src, ctxt));
                result = true;
                break;
                case response: v.setResponse((Response) _response.fromXml(src, ctxt));
                result = true;
                break;
                case history: v.setHistory((List) _history.fromXml(src, ctxt));
                result = true;
                break;
            }
        }    catch (IllegalArgumentException e)   {
            if (attr != null) {
                throw e;
            }
            // do nothing.
        }
        // Reached only when nothing matched, so the method never returns false.
        if (!result) throw new IllegalArgumentException("No attribute "+src.getNodeName()+" in class "+Request.class.getSimpleName());
        return result;
    }

}
