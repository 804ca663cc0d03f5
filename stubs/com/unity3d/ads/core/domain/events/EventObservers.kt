// Plain stand-ins for the Unity Ads SDK's event observers that the service providers resolve or
// build; the ones built keep what they are given and do nothing more.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * These interfaces declare no members, unlike the SDK's observer and event types, which expose the
 * calls that start them.
 */
interface EventObservers
interface GetOperativeEventApi
interface GetDiagnosticEventBatchRequest

class DiagnosticEventObserver(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest,
    val defaultDispatcher: CoroutineDispatcher,
    val diagnosticEventRepository: DiagnosticEventRepository,
    val universalRequestDataSource: UniversalRequestDataSource,
    val backgroundWorker: BackgroundWorker,
)

class OperativeEventObserver(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val defaultDispatcher: CoroutineDispatcher,
    val operativeEventRepository: OperativeEventRepository,
    val universalRequestDataSource: UniversalRequestDataSource,
    val backgroundWorker: BackgroundWorker,
)

class TransactionEventObserver(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val defaultDispatcher: CoroutineDispatcher,
    val transactionEventRepository: TransactionEventRepository,
    val gatewayClient: GatewayClient,
    val getRequestPolicy: GetRequestPolicy,
    val byteStringDataSource: ByteStringDataSource,
)
